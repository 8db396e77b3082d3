package util

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn

/** Reads a "yyyy/MM/dd" or "yyyy-MM-dd" date as the start of that day in the device's zone. */
fun parseDate(date: String): Instant =
    LocalDate.parse(date.replace("/", "-")).atStartOfDayIn(TimeZone.currentSystemDefault())
