/*
 * Describes one greeting wallpaper by id and month with its photo_urls, and implements
 * KinuPhotoGeometryParameterBuildable as Kitchen does.
 */
package com.lorderel.android.syreren.syreren_network.home.response

import com.lorderel.android.data.model.KinuPhotoGeometryParameterBuildable
import com.lorderel.android.data.model.PhotoUrls
import com.squareup.moshi.Json

data class GreetingWallpaper(
    val id: Int,
    val month: Int,
    @Json(name = "photo_urls") val photoUrls: PhotoUrls,
) : KinuPhotoGeometryParameterBuildable
