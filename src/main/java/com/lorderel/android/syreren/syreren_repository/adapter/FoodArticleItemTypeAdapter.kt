/*
 * Moshi adapter mapping FoodArticleItemType to and from its string value.
 */
package com.lorderel.android.syreren.syreren_repository.adapter

import com.lorderel.android.syreren.syreren_network.home.response.FoodArticleItemType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class FoodArticleItemTypeAdapter {

    /**
     * An unrecognised string decodes as DEFAULT instead of throwing, so the nullable result is
     * never null.
     */
    @FromJson
    fun fromJson(typeValue: String): FoodArticleItemType? =
        FoodArticleItemType.values().firstOrNull { it.value == typeValue } ?: FoodArticleItemType.DEFAULT

    @ToJson
    fun toJson(type: FoodArticleItemType): String = type.value
}
