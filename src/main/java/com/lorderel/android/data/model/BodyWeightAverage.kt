/*
 * Holds an average weight and a comparison, and formats the average to one decimal place.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

data class BodyWeightAverage(
    @Json(name = "average") val average: Float?,
    val comparison: Comparison?
) {
    fun getRoundAverage() : String? = average?.let { "%.1f".format(it) }
}
