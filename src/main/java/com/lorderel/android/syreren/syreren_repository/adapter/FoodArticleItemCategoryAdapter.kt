/*
 * Moshi adapter mapping FoodArticleItemCategory to and from its string value, with a fallback for
 * unknown values.
 */
package com.lorderel.android.syreren.syreren_repository.adapter

import com.lorderel.android.syreren.syreren_network.home.response.FoodArticleItemCategory
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class FoodArticleItemCategoryAdapter {

    /**
     * An unrecognised string decodes as CAUTION, so this method never actually returns null.
     */
    @FromJson
    fun fromJson(categoryValue: String): FoodArticleItemCategory? =
        FoodArticleItemCategory.values().firstOrNull { it.value == categoryValue } ?: FoodArticleItemCategory.CAUTION

    @ToJson
    fun toJson(category: FoodArticleItemCategory): String = category.value
}
