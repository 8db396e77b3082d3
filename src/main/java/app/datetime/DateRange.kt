/*
 * Lists each date from the receiver through endDate inclusive, optionally reversed. An earlier
 * endDate yields an empty list.
 */
package app.datetime

import java.time.LocalDate

fun LocalDate.datesBetween(endDate: LocalDate, descending: Boolean = false): List<LocalDate> {
	val dates = mutableListOf<LocalDate>()
	var currentDate = this
	while (currentDate.isBefore(endDate) || currentDate.isEqual(endDate)) {
		dates.add(currentDate)
		currentDate = currentDate.plusDays(1)
	}
	return if (descending) dates.reversed() else dates
}
