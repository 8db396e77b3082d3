/*
 * Keeps bed and wake-up times as zoned date-time strings and parses them again on each access. It
 * uses them to give HH:mm labels and to split the span between them into hours and minutes. The
 * angle and radian values are passed through unchanged.
 */
package app.meal

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

data class BrireBexUiState(
    private val bedTime: String,
    private val wakeUpTime: String,
    val isBedtimeAtPreviousDay: Boolean,
    val startAngle: Float,
    val sweepingAngle: Float,
    val bedTimeRadian: Double,
    val wakeUpTimeRadian: Double,
) {
    val bedTimeZoned: ZonedDateTime
        get() = ZonedDateTime.parse(bedTime)

    val wakeUpTimeZoned: ZonedDateTime
        get() = ZonedDateTime.parse(wakeUpTime)

    fun formatBedTime(): String {
        val formatter = DateTimeFormatter.ofPattern("HH:mm")
        return bedTimeZoned.format(formatter)
    }

    /**
     * Whole minutes from bed to wake. For example, 23:30 to 06:45 the next day gives 435, and a
     * wake time before bed time gives a negative count.
     */
    private val durationMinutes: Long
        get() {
            val bed = bedTimeZoned
            val wake = wakeUpTimeZoned
            return ChronoUnit.MINUTES.between(bed, wake)
        }

    /**
     * 435 minutes gives 7 here and 15 from getMinutes. Int division truncates toward zero.
     */
    fun getHours() = durationMinutes.toInt() / 60
    fun getMinutes() = durationMinutes.toInt() % 60

    fun formatWakeUpTime(): String {
        val formatter = DateTimeFormatter.ofPattern("HH:mm")
        return wakeUpTimeZoned.format(formatter)
    }
}
