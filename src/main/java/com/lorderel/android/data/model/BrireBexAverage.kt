/*
 * Holds a nullable average time and a nullable comparison, both decoded by Moshi.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

data class BrireBexAverage(
    @Json(name = "average")
    val average: HourAndMinute?,
    @Json(name = "comparison")
    val comparison: Comparison?
)
