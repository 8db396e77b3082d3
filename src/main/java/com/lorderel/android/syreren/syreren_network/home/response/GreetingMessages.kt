/*
 * Holds one greeting message text bounded by the start_hour and end_hour integers.
 */
package com.lorderel.android.syreren.syreren_network.home.response

import com.squareup.moshi.Json

data class GreetingMessages(
    @Json(name = "start_hour") val startHour: Int,
    @Json(name = "end_hour") val endHour: Int,
    @Json(name = "message") val message: String
)
