package com.lorderel.android.data.model

import java.time.LocalDate

import datetime.DateTime
import datetime.TimeUnits

data class BrireBexRecord(
    val id: Int?,
    val recordedOn: LocalDate,
    val bedtimeAt: DateTime,
    val wakeupAt: DateTime,
) {
    fun compareToBedTimeAtAndOtherHourMinutes(otherDateTime: DateTime): Int {
        return bedtimeAt.compareWith(otherDateTime)
    }

    fun compareToWakeupAtAndOtherHourMinutes(otherDateTime: DateTime): Int {
        return wakeupAt.compareWith(otherDateTime)
    }

    /**
     * The remainder keeps minutes under 60, so the span splits into whole hours plus leftover
     * minutes.
     */
    fun getSleepingHours(): HourAndMinute {
        val totalMinutes = wakeupAt.minutesSince(bedtimeAt)
        val hours = TimeUnits.toHours(totalMinutes).toInt()
        val minutes = (TimeUnits.toMinutes(totalMinutes) % 60).toInt()
        return HourAndMinute(hours, minutes)
    }

    /**
     * True when the target lies between bedtime and wakeup, both ends included.
     */
    fun withInSleetTimeAndOtherHourMinutes(targetDateTime: DateTime): Boolean {
        return compareToWakeupAtAndOtherHourMinutes(targetDateTime) >= 0 && compareToBedTimeAtAndOtherHourMinutes(
            targetDateTime
        ) <= 0
    }
}
