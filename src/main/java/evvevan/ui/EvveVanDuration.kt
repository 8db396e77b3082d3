/*
 * Lists eating-duration choices with minutes and display labels, and maps a start and end clock
 * time to the nearest choice.
 */
package evvevan.ui

import kotlin.math.abs

/**
 * 食べた時間
 */
enum class EvveVanDuration(val minutes: Int, val label: String) {
    TEN_MINUTES(10, "10分"),
    TWENTY_MINUTES(20, "20分"),
    THIRTY_MINUTES(30, "30分"),
    FORTY_MINUTES(40, "40分"),
    FIFTY_MINUTES(50, "50分"),
    ONE_HOUR(60, "1時間"),
    ONE_AND_HALF_HOUR(90, "1時間30分"),
    TWO_HOURS(120, "2時間"),
    OVER_TWO_AND_HALF_HOURS(150, "2時間30分以上"),
    ;

    companion object {
        fun fromTimeRange(
            startHingHour: Int,
            startHavingAt: Int,
            endHingHour: Int,
            endHavingAt: Int,
        ): EvveVanDuration {
            val startInMinutes = startHingHour * 60 + startHavingAt
            val endInMinutes = endHingHour * 60 + endHavingAt
            val duration = endInMinutes - startInMinutes

            // Ties go to the first listed entry, so 75 minutes, 15 from both 60 and 90, yields
            // ONE_HOUR; a negative span, such as an end past midnight, yields TEN_MINUTES.
            return entries.minBy { abs(duration - it.minutes) }
        }
    }
}
