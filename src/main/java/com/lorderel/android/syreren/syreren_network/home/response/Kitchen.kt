/*
 * Kitchen entry with an id, a title, a url and photo_urls; each @Json name equals its key except
 * photo_urls, and it implements KinuPhotoGeometryParameterBuildable as GreetingWallpaper does.
 */
package com.lorderel.android.syreren.syreren_network.home.response

import com.lorderel.android.data.model.KinuPhotoGeometryParameterBuildable
import com.lorderel.android.data.model.PhotoUrls
import com.squareup.moshi.Json

data class Kitchen(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String,
    @Json(name = "photo_urls") val photoUrls: PhotoUrls,
    @Json(name = "url") val url: String
) : KinuPhotoGeometryParameterBuildable
