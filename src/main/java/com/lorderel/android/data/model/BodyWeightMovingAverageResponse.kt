/*
 * Expands sparse moving averages into a dense per-day list for charts. The String and DateTimeTz
 * overloads convert to local DateTime and delegate to the DateTime version.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

import com.soywiz.klock.DateTime
import com.soywiz.klock.DateTimeRange
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.days

import app.datetime.StringToDate

data class BodyWeightMovingAverageResponse(
    @Json(name = "moving_averages") val average: List<MovingAverage>
) {
    fun getFromToFullList(inFrom : DateTimeTz, inTo : DateTimeTz) = getFromToFullList(inFrom.local, inTo.local)

    // One entry per day from `from` to `to` (both included), null where the day has no average
    fun getFromToFullList(from : DateTime, to : DateTime) : List<Float?> {
        val result = mutableListOf<Float?>()
        // toInt keeps only whole days of the span.
        val diffDays = DateTimeRange(from, to).duration.days.toInt()
        // The span from Jan 1 to Jan 3 gives the offsets 0, 1 and 2.
        val all = (0..diffDays).map { from.plus(it.days) }
        val range = all.map { it.format("yyyy-MM-dd") }
        for(date in range){
            // Compares with the "yyyy-MM-dd" text, so stored dates must use that exact format. If
            // a date repeats, the first entry wins.
            val matched = average.firstOrNull() { it.date == date }
            result.add(matched?.value)
        }
        return result
    }

    fun getFromToFullList(inFrom : String, inTo : String) = getFromToFullList(inFrom.StringToDate().local, inTo.StringToDate().local)
}
