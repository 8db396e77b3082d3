/*
 * Holds the HH:mm start and end times of the morning and night windows.
 */
package com.lorderel.android.data.enums

enum class BodyRecordsTimingTimeZone(val fromHm: String, val toHm: String) {
    MORNING("03:00", "12:00"),
    NIGHT("17:00", "23:59"),
}
