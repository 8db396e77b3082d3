/*
 * Turns server moving averages into one BloodPressureTiming per day of a date range, picking
 * morning and night entries by timing name.
 */
package com.lorderel.android.data.model

import com.lorderel.android.data.enums.BodyRecordsTiming
import com.squareup.moshi.Json
import app.datetime.forEachDay
import com.soywiz.klock.DateTimeTz

data class BloodPressureMovingAverageResponse(
    @Json(name = "moving_averages")
    val average: List<BloodPressureMovingAverage>,
) {
    // One entry per day from [from] to [to], with null where a timing has no average.
    fun getFromToFullList(from: DateTimeTz, to: DateTimeTz): List<BloodPressureTiming> {
        val out = mutableListOf<BloodPressureTiming>()

        (from..to).forEachDay { day ->
            val date = day.format("yyyy-MM-dd")
            // Dates match by exact string equality, so entries must use the same yyyy-MM-dd form.
            val eachDayData = average.filter { it.date == date }
            // If several entries share a day and timing, the first one wins; if none match, the
            // value is null.
            val morning = eachDayData.firstOrNull { it.timing == BodyRecordsTiming.MORNING.rawName }
            val night = eachDayData.firstOrNull { it.timing == BodyRecordsTiming.NIGHT.rawName }

            // An entry is added even when both sides are null, so list positions stay aligned with
            // days.
            out.add(
                BloodPressureTiming(
                    morning = morning?.let { BloodPressureValue(low = morning.low, high = morning.high) },
                    night = night?.let { BloodPressureValue(low = night.low, high = night.high) }
                )
            )
        }

        return out
    }
}
