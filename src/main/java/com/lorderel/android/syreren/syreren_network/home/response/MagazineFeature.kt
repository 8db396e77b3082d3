package com.lorderel.android.syreren.syreren_network.home.response

import com.squareup.moshi.Json

// 雑誌の特集内容
data class MagazineFeature(
    @Json(name = "id") val id: Int,
    @Json(name = "number") val number: Int,
    @Json(name = "title") val title: String,
    @Json(name = "published_at") val publishedAt: String?,
    @Json(name = "created_at") val createdAt: String,
    @Json(name = "updated_at") val updatedAt: String
)
