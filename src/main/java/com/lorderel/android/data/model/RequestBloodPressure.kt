/*
 * A blood pressure reading sent in requests: the recorded time, a timing label, and low/high
 * values.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

data class RequestBloodPressure(
    @Json(name = "recorded_at")
    val recorded_at: String,
    val timing: String,
    val low: Int,
    val high: Int,
)
