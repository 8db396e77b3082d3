package com.lorderel.android.data.model

import com.squareup.moshi.Json
import dateformat.DateFormat2
import datetime.formatNow

data class MutableAimShashokuLiquorDiary(
    @Json(name = "recorded_on")
    val recordedOn: String,
    @Json(name = "drunkenness_level")
    val drunkennessLevel: String,
    @Json(name = "drink_types")
    val drinkTypes: List<String>?
) {
    companion object {
        /**
         * Starts today's entry with an empty drunkenness level and no drink types.
         */
        fun createNow(): MutableAimShashokuLiquorDiary =
            MutableAimShashokuLiquorDiary(
                formatNow(DateFormat2.instance.create("YYYY-MM-dd")),
                "",
                null
            )
    }
}
