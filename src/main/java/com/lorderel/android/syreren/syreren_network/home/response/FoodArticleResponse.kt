/*
 * Wraps a single FoodArticle read from the JSON key food_article.
 */
package com.lorderel.android.syreren.syreren_network.home.response

import com.squareup.moshi.Json

data class FoodArticleResponse(
    @Json(name = "food_article")
    val foodArticle: FoodArticle
)
