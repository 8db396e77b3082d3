/*
 * Holds a liquor diary entry whose fields map to snake_case JSON keys. createNow starts an entry
 * dated by nowInFormat with a year-month-day pattern, an empty drunkenness level and null drink
 * types.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json
import com.soywiz.klock.DateFormat
import app.datetime.nowInFormat

data class MutableAimShashokuLiquorDiary(
    @Json(name = "recorded_on")
    val recordedOn: String,
    @Json(name = "drunkenness_level")
    val drunkennessLevel: String,
    @Json(name = "drink_types")
    val drinkTypes: List<String>?
) {
    companion object {
        fun createNow(): MutableAimShashokuLiquorDiary =
            MutableAimShashokuLiquorDiary(
                DateFormat("YYYY-MM-dd").nowInFormat(),
                "",
                null
            )
    }
}
