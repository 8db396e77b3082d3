/*
 * Describes one app banner, with each property bound to its snake_case JSON key through Moshi's
 * @Json.
 */
package com.lorderel.android.syreren.syreren_network.home.response

import com.lorderel.android.data.model.KinuPhotoGeometryParameterBuildable
import com.lorderel.android.data.model.PhotoUrls
import com.squareup.moshi.Json

/**
 * The title, display dates, platform, priority and photo_saved_at are nullable, while the id,
 * destination, created and updated times and photo_urls are required.
 */
data class AppBannerLinks(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String?,
    @Json(name = "display_start_at") val displayStartAt: String?,
    @Json(name = "display_end_at") val displayEndAt: String?,
    @Json(name = "platform") val platform: String?,
    @Json(name = "destination") val destination: String,
    @Json(name = "priority") val priority: Int?,
    @Json(name = "photo_saved_at") val photoSavedAt: String?,
    @Json(name = "created_at") val createdAt: String,
    @Json(name = "updated_at") val updatedAt: String,
    @Json(name = "photo_urls") val photoUrls: PhotoUrls
) : KinuPhotoGeometryParameterBuildable
