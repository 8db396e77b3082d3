/*
 * Holds one sleep interval as klock DateTimeTz values. It reports the time slept and whether a
 * given instant lies within the interval, and all ordering goes through compareJa.
 */
package com.lorderel.android.data.model

import java.time.LocalDate

import com.soywiz.klock.DateTimeTz
import app.datetime.compareJa

data class BrireBexRecord(
    val id: Int?,
    val recordedOn: LocalDate,
    val bedtimeAt: DateTimeTz,
    val wakeupAt: DateTimeTz,
) {
    fun compareToBedTimeAtAndOtherHourMinutes(otherDateTime: DateTimeTz): Int {
        return bedtimeAt.compareJa(otherDateTime)
    }

    fun compareToWakeupAtAndOtherHourMinutes(otherDateTime: DateTimeTz): Int {
        return wakeupAt.compareJa(otherDateTime)
    }

    /**
     * Whole hours plus the leftover minutes of the span; for example, 450 minutes gives hours 7.5
     * → 7 and minutes 450 % 60 = 30.
     */
    fun getSleepingHours(): HourAndMinute {
        val totalMinutes = wakeupAt.minus(bedtimeAt)
        val hours = totalMinutes.hours.toInt()
        val minutes = (totalMinutes.minutes % 60).toInt()
        return HourAndMinute(hours, minutes)
    }

    /**
     * True when wakeupAt is at or after the target and bedtimeAt at or before it, by compareJa's
     * ordering.
     */
    fun withInSleetTimeAndOtherHourMinutes(targetDateTime: DateTimeTz): Boolean {
        return compareToWakeupAtAndOtherHourMinutes(targetDateTime) >= 0 && compareToBedTimeAtAndOtherHourMinutes(
            targetDateTime
        ) <= 0
    }
}
