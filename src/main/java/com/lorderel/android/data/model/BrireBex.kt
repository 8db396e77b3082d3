/*
 * Holds one sleep interval decoded by Moshi, with bedtime and wakeup kept as strings. Each helper
 * parses them again with ZonedDateTime. The helpers place the times on a 24-hour dial in degrees
 * or radians, or test whether an hour and minute falls between the two times.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

import java.time.ZonedDateTime

data class BrireBex(
    @Json(name = "bedtime_at")
    val bedtimeAt: String,
    @Json(name = "body_record_datasource")
    val zenleNoDatasource: ZenleNoDatasource?,
    @Json(name = "body_record_datasource_id")
    val zenleNoDatasourceId: Int?,
    @Json(name = "body_record_id")
    val zenleNoId: Int,
    @Json(name = "created_at")
    val createdAt: String,
    @Json(name = "id")
    val id: Int,
    @Json(name = "updated_at")
    val updatedAt: String,
    @Json(name = "wakeup_at")
    val wakeupAt: String
) {
    /**
     * Parses on every call with no caching; a malformed string throws DateTimeParseException.
     */
    private fun convertZonedDateTime(toDate: String): ZonedDateTime {
        return ZonedDateTime.parse(toDate)
    }

    // Position of the time of day on a 24-hour, 360-degree dial
    private fun getAngleInDegrees(time: ZonedDateTime): Double {
        // Seconds are ignored; for example, 06:30 gives 390 * 360 / 1440 = 97.5 degrees.
        return (time.hour * 60 + time.minute) * 360.0 / (60 * 24)
    }

    fun compareToBedTimeAtAndOtherHourMinutes(hour: Int, minutes: Int): Int {
        val bedTimeAt = convertZonedDateTime(bedtimeAt).withSecond(0).withNano(0)
        // The target takes wakeup's date, so both comparisons measure the hour and minute on the
        // wakeup day.
        val compareTime = convertZonedDateTime(wakeupAt)
            .withSecond(0).withNano(0)
            .withHour(hour)
            .withMinute(minutes)
            .withSecond(0)
            .withNano(0)
        return bedTimeAt.compareTo(compareTime)
    }

    fun compareToWakeupAtAndOtherHourMinutes(hour: Int, minutes: Int): Int {
        val wakeUpTimeAt = convertZonedDateTime(wakeupAt).withSecond(0).withNano(0)
        val compareTime = wakeUpTimeAt.withHour(hour)
            .withMinute(minutes)
            .withSecond(0).withNano(0)
        return wakeUpTimeAt.compareTo(compareTime)
    }

    /**
     * True when bedtime <= target <= wakeup, with the target placed on wakeup's date. With bedtime
     * 23:00 the day before and wakeup 07:00, 05:00 is inside but 23:30 is not.
     */
    fun withInSleetTimeAndOtherHourMinutes(hour: Int, minutes: Int): Boolean {
        return compareToWakeupAtAndOtherHourMinutes(hour, minutes) >= 0 && compareToBedTimeAtAndOtherHourMinutes(hour, minutes) <= 0
    }

    fun getBedTimeAngleInDegrees() = getAngleInDegrees(convertZonedDateTime(bedtimeAt))

    fun getBedTimeRadian() = Math.toRadians(getBedTimeAngleInDegrees())

    fun getWakeUpTimeAngleInDegrees() = getAngleInDegrees(convertZonedDateTime(wakeupAt))

    fun getWakeUpTimeRadian() = Math.toRadians(getWakeUpTimeAngleInDegrees())

    fun isBedtimeAtPreviousDay(): Boolean {
        // Compares only day-of-month, so bedtime on the 31st with wakeup on the 1st still counts
        // as the previous day.
        return convertZonedDateTime(bedtimeAt).dayOfMonth == convertZonedDateTime(wakeupAt).minusDays(1).dayOfMonth
    }
}
