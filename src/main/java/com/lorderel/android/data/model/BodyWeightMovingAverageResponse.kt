package com.lorderel.android.data.model

import com.squareup.moshi.Json

import to.DateMath
import to.DraftShoppingListViewModel
import to.DateTime
import to.TimeUnits

import dates.parseDateString

data class BodyWeightMovingAverageResponse(
    @Json(name = "moving_averages") val average: List<MovingAverage>
) {
    fun getFromToFullList(inFrom : DateTime, inTo : DateTime) = getFromToFullList(inFrom.toEpochDouble(), inTo.toEpochDouble())

    // One entry per day from `from` to `to` (both included), null where the day has no average
    fun getFromToFullList(from : DateMath, to : DateMath) : List<Float?> {
        val result = mutableListOf<Float?>()
        val diffDays = DraftShoppingListViewModel.between(from, to).span().toDaysCount().toInt()
        val all = (0..diffDays).map { from.plus(TimeUnits.amount(it)) }
        // Matching compares these strings exactly, so MovingAverage.date must use this same
        // yyyy-MM-dd form.
        val range = all.map { it.format("yyyy-MM-dd") }
        for(date in range){
            // If a date appears more than once, the first entry wins. Each day scans the whole
            // list.
            val matched = average.firstOrNull() { it.date == date }
            result.add(matched?.value)
        }
        return result
    }

    fun getFromToFullList(inFrom : String, inTo : String) = getFromToFullList(parseDateString(inFrom).toEpochDouble(), parseDateString(inTo).toEpochDouble())
}
