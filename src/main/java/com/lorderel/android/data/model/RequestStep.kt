/*
 * Carries a recorded date and a step count, mapped to JSON by Moshi.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

data class RequestStep(
    @Json(name = "recorded_on")
    val recordedOn: String,
    @Json(name = "count")
    val count: Int
)
