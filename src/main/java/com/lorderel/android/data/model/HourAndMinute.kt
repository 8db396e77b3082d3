/*
 * Holds an hour-and-minute pair plus its value in fractional hours.
 */
package com.lorderel.android.data.model

import com.lorderel.android.data.extensions.format
import com.squareup.moshi.Json

data class HourAndMinute(
        @Json(name = "hour") val hour: Int,
        @Json(name = "minute") val minute: Int
        ) {
    /**
     * Minutes are turned into a fraction of an hour, so 2 h 30 min gives 2.5 before formatting.
     */
    val formattedByHour: String = (hour + minute / 60f).format(1)
}
