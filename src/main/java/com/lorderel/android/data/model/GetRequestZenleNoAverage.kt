/*
 * Holds a date range and a previous comparison range, and formats each date once, at construction,
 * as a yyyy-MM-dd string.
 */
package com.lorderel.android.data.model

import java.time.LocalDate
import java.time.format.DateTimeFormatter

data class GetRequestZenleNoAverage(
    val from: LocalDate,
    val to: LocalDate,
    val previousPeriodFrom: LocalDate,
    val previousPeriodTo: LocalDate,
) {
    /**
     * Must stay above the string properties, because initializers run in declaration order and
     * they read it.
     */
    private val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    val fromString: String = from.format(formatter)
    val toString: String = to.format(formatter)
    val previousPeriodFromString: String = previousPeriodFrom.format(formatter)
    val previousPeriodToString: String = previousPeriodTo.format(formatter)
}
