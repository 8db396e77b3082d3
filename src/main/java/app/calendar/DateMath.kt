package app.calendar

import com.soywiz.klock.DateTime
import com.soywiz.klock.DateTimeTz

/**
 * Builds fixed calendar dates: of() makes the date (UTC midnight) and toDateTime() gives it in the
 * device's local time zone, as the date formatters take it.
 */
object DateMath {
    fun of(year: Int, month: Int, day: Int): DateTime = DateTime(year, month, day)

    fun toDateTime(date: DateTime): DateTimeTz = date.localUnadjusted
}
