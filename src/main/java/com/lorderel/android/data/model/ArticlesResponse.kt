/*
 * Pairs a Pagination block with the list of Article entries for that page.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

data class ArticlesResponse(
    @Json(name = "pagination")
    val pagination: Pagination,
    @Json(name = "articles")
    val articles: List<Article>,
)
