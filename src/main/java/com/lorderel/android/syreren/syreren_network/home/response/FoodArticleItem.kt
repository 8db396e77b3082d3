/*
 * One decoded food article entry; @Json maps snake_case keys such as food_article_id to
 * properties, and category and type are enums.
 */
package com.lorderel.android.syreren.syreren_network.home.response

import com.squareup.moshi.Json

data class FoodArticleItem(
    @Json(name = "food_article_id")
    val foodArticleId: Int,
    @Json(name = "category")
    val category: FoodArticleItemCategory,
    @Json(name = "type")
    val type: FoodArticleItemType,
    @Json(name = "text")
    val text: String,
    @Json(name = "position")
    val position: Int
)
