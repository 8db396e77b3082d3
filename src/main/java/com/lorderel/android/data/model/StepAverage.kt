/*
 * Holds a step average and its comparison, both optional, parsed from JSON.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

data class StepAverage(
    @Json(name = "average")
    val average: Int?,
    @Json(name = "comparison")
    val comparison: Comparison?
)
