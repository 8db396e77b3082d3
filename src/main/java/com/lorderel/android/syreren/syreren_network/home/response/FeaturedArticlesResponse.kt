/*
 * Featured articles response that holds two separate Article lists, read from the top_articles and
 * articles keys.
 */
package com.lorderel.android.syreren.syreren_network.home.response

import com.lorderel.android.data.model.Article
import com.squareup.moshi.Json

data class FeaturedArticlesResponse(
    @Json(name = "top_articles")
    val topArticles: List<Article>,

    @Json(name = "articles")
    val articles: List<Article>
)
