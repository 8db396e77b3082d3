/*
 * Maps an article's JSON fields to properties. number is kept as a String, and no field is
 * nullable.
 */
package com.lorderel.android.syreren.syreren_network.home.response

import com.squareup.moshi.Json

data class SyokujinokihonArticle (
    @Json(name = "article_url") val articleUrl: String,
    @Json(name = "id") val id: Int,
    @Json(name = "number") val number: String,
    @Json(name = "published_at") val publishedAt: String,
    @Json(name = "title") val title: String,
)
