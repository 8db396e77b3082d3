/*
 * Greeting payload with starts_at and ends_at strings that may be null, plus non-null lists of
 * wallpapers and hour-bounded messages.
 */
package com.lorderel.android.syreren.syreren_network.home.response

import com.squareup.moshi.Json

data class Greeting(
    @Json(name = "starts_at") val startsAt: String?,
    @Json(name = "ends_at") val endsAt: String?,
    @Json(name = "greeting_wallpapers") val greetingWallpaper: List<GreetingWallpaper>,
    @Json(name = "greeting_messages") val greetingMessages: List<GreetingMessages>
)
