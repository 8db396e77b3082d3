/*
 * Holds a nullable trend and an optional diff, which defaults to null when absent.
 */
package com.lorderel.android.data.model

import com.lorderel.android.data.enums.ZenleNoTrend
import com.squareup.moshi.Json

data class Comparison(
    @Json(name = "trend") val trend: ZenleNoTrend?,
    @Json(name = "diff") val diff: Float? = null
)
