/*
 * Holds one body weight entry that Moshi maps to snake_case JSON keys.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

data class RequestBodyWeight(
    @Json(name = "recorded_at")
    val recorded_at: String,
    @Json(name = "timing")
    val timing: String,
    @Json(name = "value")
    val value: Float,
)
