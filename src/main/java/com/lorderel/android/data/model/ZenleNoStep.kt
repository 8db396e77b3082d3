package com.lorderel.android.data.model

import com.squareup.moshi.Json

/**
 * The step count of a body record (the record's "step").
 */
data class ZenleNoStep(
    @Json(name = "count") val count: Int?
)
