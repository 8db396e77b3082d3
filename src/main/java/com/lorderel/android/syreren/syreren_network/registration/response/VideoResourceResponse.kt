/*
 * Moshi model pairing one Video object under the videos key with a Bgm under sounds.
 */
package com.lorderel.android.syreren.syreren_network.registration.response

import com.squareup.moshi.Json

data class VideoResourceResponse(
    @Json(name = "videos") val videos: Video,
    @Json(name = "sounds") val sounds: Bgm
)
