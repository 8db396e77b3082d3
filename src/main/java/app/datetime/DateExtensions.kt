/*
 * Extension functions on klock's DateTimeTz and DateTime, plus bridges to java.time and
 * java.util.Calendar, for formatting, parsing, comparing and stepping through dates. Most
 * operations rebuild values through withTime or copyDayOfMonth on the local wall-clock DateTime
 * and rewrap it with .utc, so results keep the wall-clock fields but carry a zero offset.
 * StringToDate is the one text parser, and isSameDateStringJa and formatMillis pass strings
 * through it first. Comparisons truncate both sides before comparing, either to the minute
 * (isSameMinutesJa, compare0JaJa) or to the day (startOfDay, isAfterNow, isBeforeNow).
 */
package app.datetime

import com.soywiz.klock.DateException
import com.soywiz.klock.DateFormat
import com.soywiz.klock.DateTime
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.DayOfWeek
import com.soywiz.klock.KlockLocale
import com.soywiz.klock.Month
import com.soywiz.klock.TimeSpan
import com.soywiz.klock.days
import com.soywiz.klock.format
import com.soywiz.klock.locale.japanese
import com.soywiz.klock.months
import com.soywiz.klock.parse
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.TimeZone

fun DateTimeTz.format(ultima: String = "YYYY-MM-dd HH:mm:ss"
): String =
	format(
		ultima
	)

fun DateTimeTz.formatUltima(ultima: String = "YYYY-MM-dd HH:mm:ss"
): String =
	this.toLocal().dateDayEnd.format(
		ultima
	)

fun DateTimeTz.formatHour(pattern: String = "H"): String =
	format(pattern)

/**
 * Single-digit months get a leading space instead of a zero, so March renders as " 3月" and the
 * number stays two characters wide.
 */
fun DateTimeTz.formatMonthJa(): String {
	return "${format("M").let{ if (it.length ==1) " $it" else it}}月"
}

/**
 * The year prefix is written only when the year differs from the current local year and showYear
 * is false. Month and day are space-padded, and week appends klock's Japanese weekday name in
 * parentheses.
 */
fun DateTimeTz.formatDateJaWeek(showYear: Boolean = false, week:Boolean = false): String {
	val isNowYear = isYearSameAs(DateTimeTz.nowLocal())
	val year = "${format("YYYY")}"
	val month = "${format("M").let{ if (it.length ==1) " $it" else it}}"
	val day = "${format("d").let{ if (it.length ==1) " $it" else it}}"
	return StringBuilder().apply {
		if (!isNowYear && !showYear ){ append("${year}年")}
		append(month)
		append("月")
		append(day)
		append("日")
		if (week) {
			append("(")
			append(dayOfWeek.localName(KlockLocale.japanese))
			append(")")
		}
	}.toString()
}

fun DateTimeTz.formatM(pattern: String = "m"): String =
	format(pattern)

fun DateTimeTz.formatUltimaII(udfPattern: String = "YYYY-MM-dd HH:mm:ss"): String {
	val d1 = this.toLocal().dateDayStart
	return  d1.format(udfPattern)
}

fun DateTimeTz.formatMinutes(pattern: String = "HH:mm"): String =
	format(pattern)

fun DateTimeTz.formatDate(pattern: String = "YYYY-MM-dd"): String =
	format(pattern)

fun DateTimeTz.formatYearMonthJa(): String {
	val month = "${format("M").let{ if (it.length ==1) " $it" else it}}"
	return StringBuilder().apply {
		append("${format("YYYY")}年")
		append(month)
		append("月")
	}.toString()
}

/**
 * Always includes the year: 2024-03-05 gives "2024年 3月 5日".
 */
fun DateTimeTz.formatDateJa(): String {
	val month = "${format("M").let{ if (it.length ==1) " $it" else it}}"
	val day = "${format("d").let{ if (it.length ==1) " $it" else it}}"
	return StringBuilder().apply {
		append("${format("YYYY")}年")
		append(month)
		append("月")
		append(day)
		append("日")
	}.toString()
}

fun Int.daysPlusTo(): DateTimeTz =
	DateTime.nowLocal() + this.months

/**
 * Steps back span months from the current local time.
 */
fun fromNowOffset(span: com.soywiz.klock.MonthSpan): DateTimeTz =
	DateTime.nowLocal() - span

/**
 * Midnight on the same wall-clock date. isSameDateJa and differenceInDaysJa use it to drop the
 * time before comparing.
 */
fun DateTimeTz.startOfDay(): DateTimeTz =
	withTime(0, 0, 0, 0)

/**
 * Last millisecond of the wall-clock date.
 */
fun DateTimeTz.endOfDay(): DateTimeTz =
	withTime(23, 59, 59, 999)

fun DateTimeTz.getISODate(): String =
	format("YYYY-MM-dd")

/**
 * Both strings go through StringToDate, so an unsupported format throws DateException. The
 * comparison then ignores seconds and milliseconds.
 */
fun String.isSameDateStringJa(other: String): Boolean =
	this.StringToDate().isSameMinutesJa(other.StringToDate())

/**
 * Zeroes seconds and milliseconds on both sides, so 10:15:59 and 10:15:00 on the same date compare
 * equal.
 */
fun DateTimeTz.isSameMinutesJa(other: DateTimeTz): Boolean {
	val d1 = this.withTime(this.hours, this.minutes, 0, 0)
	val d2 = other.withTime(other.hours, other.minutes, 0, 0)
	return d1 == d2
}

/**
 * Compares whole days only, so any later time today returns false and any time tomorrow returns
 * true.
 */
fun DateTimeTz.isAfterNow(): Boolean {
	val now = DateTime.nowLocal().toLocal().dateDayStart
	return this.toLocal().dateDayStart > now
}


/**
 * Uses the same day precision, so a moment today is neither before nor after now.
 */
fun DateTimeTz.isBeforeNow(): Boolean = this.toLocal().dateDayStart < DateTime.nowLocal().toLocal().dateDayStart


fun DateTimeTz.isSameDateJa(other: DateTimeTz): Boolean =
	this.startOfDay() == other.startOfDay()

/**
 * Collects results in forEachDay's order, with both ends included.
 */
fun <T> ClosedRange<DateTimeTz>.mapDay(function: ((DateTimeTz) -> T)): List<T> {
	val list = ArrayList<T>()
	forEachDay { list.add(function(it)) }
	return list
}

fun DateTimeTz.toLongSeconds(): Long = this.utc.utc.local.unixMillisLong

fun DateFormat.nowInFormat(): String =
	(this.format(DateTime.nowLocal()))


/**
 * Floors the minute to a multiple of ten while keeping seconds and milliseconds: 14:37 becomes
 * 14:30, and 14:09 becomes 14:00.
 */
fun DateTimeTz.toRoudedTo10minueValue(): DateTimeTz {
	val d = Math.floor(this.minutes.toDouble()/10) * 10
	return this.withTime(this.hours, d.toInt())
}

fun DateTime.Companion.currentTime(): DateTime {
	val timeNow : DateTime = DateTime(DateTime.now().unixMillis)
	return timeNow.utc.utc
}

/**
 * Spans one day either side of this instant, in Unix milliseconds, with both ends inclusive.
 */
fun DateTime.toTimeRangePairJa(): LongRange {
	val oneDay = 1.0.days
	val startDate = this - oneDay
	val endDate = this + oneDay
	return LongRange(
			startDate.unixMillisLong,
			endDate.unixMillisLong
	)

}

// Copies the wall-clock date of this value and replaces its time of day.
fun DateTimeTz.withTime(hour: Int, minute: Int, second: Int = this.seconds, millisecond: Int = this.milliseconds): DateTimeTz =
	this.local.copyDayOfMonth(hours = hour, minutes = minute, seconds = second, milliseconds = millisecond).utc

fun DateTimeTz.shiftTimeTo(other: DateTimeTz): DateTimeTz {
	val diffOnDays = this - other
	return this + diffOnDays
}

/**
 * A null other sorts this value after it by returning 1. Otherwise the comparison is at minute
 * precision.
 */
fun DateTimeTz.compareJa(other: DateTimeTz?): Int =
	if (other == null) 1 else compare0JaJa(other)

/**
 * Inclusive range of Unix milliseconds. It is empty when end is earlier than this.
 */
fun DateTime.rangeZonePairjA(end: DateTime): LongRange {
	return LongRange(
			this.unixMillisLong,
			end.unixMillisLong
	)
}

/**
 * Truncates both sides to the minute before compareTo, so two times within the same minute compare
 * as 0.
 */
fun DateTimeTz.compare0JaJa(d: DateTimeTz?): Int {
	val t1: DateTimeTz = this.withTime(this.hours, this.minutes, 0, 0)
	val t2: DateTimeTz? = d?.withTime(d.hours, d.minutes, 0, 0)
	return if (t2 == null) 1 else t1.compareTo(t2)
}

/**
 * Only year, month and day are set, so the time fields keep the current time from
 * Calendar.getInstance(). month0 matches Calendar's zero-based months.
 */
fun DateTimeTz.toCalendar(): Calendar {
	val dateCal = Calendar.getInstance()
	dateCal.set(this.yearInt, this.month0, dayOfMonth)
	return dateCal
}

/**
 * Keeps year, month and time, and replaces only the day.
 */
fun DateTimeTz.withDayOfMonth(day: Int): DateTimeTz =
	this.toLocal().copyDayOfMonth(dayOfMonth = day).utc

fun DateTimeTz.toLocal(): DateTime = this.local

// Combines the calendar's date with the current time of day.
fun DateTime.Companion.fromCalendar(calendar: Calendar, isLocal: Boolean = false): DateTime {
	// With isLocal, the current local wall-clock time is used. Otherwise klock's now() supplies
	// UTC fields.
	val time: DateTime = if (isLocal) nowLocal().local else now()
	return invoke(calendar.year, calendar.monthValue, calendar.dayOfMonth, time.hours, time.minutes, time.seconds, time.milliseconds)
}

/**
 * The anchored regexes cannot overlap, so each input matches at most one branch and is parsed with
 * that branch's pattern. The offset forms accept only +09:00 or Z, and an unmatched input throws
 * DateException.
 */
fun String.StringToDate():DateTimeTz {
	return when {
		this.matches(Regex("^\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}\\.\\d{3}\\+09:00$")) -> {
			DateFormat("YYYY-MM-dd'T'HH:mm:ss.SSSXXX").parse(this)
		}
		this.matches(Regex("^\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}\\+09:00$")) -> {
			DateFormat("YYYY-MM-ddTHH:mm:ssXXX").parse(this)
		}
		this.matches(Regex("^\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}Z$")) -> {
			DateFormat("YYYY-MM-ddTHH:mm:ssZ").parse(this)
		}
		this.matches(Regex("^\\d{4}-\\d{2}-\\d{2}\\s\\d{2}:\\d{2}:\\d{2}$")) -> {
			DateFormat("YYYY-MM-dd HH:mm:ss").parse(this)
		}
		this.matches(Regex("^\\d{4}-\\d{2}-\\d{2}\\s\\d{2}:\\d{2}$")) -> {
			DateFormat("YYYY-MM-dd HH:mm").parse(this)
		}
		this.matches(Regex("^\\d{4}-\\d{2}-\\d{2}$")) -> {
			DateFormat("YYYY-MM-dd").parse(this)
		}
		this.matches(Regex("^\\d{4}/\\d{2}/\\d{2}$")) -> {
			DateFormat("YYYY/MM/dd").parse(this)
		}
		else -> {
			throw DateException("Not a valid format: $this for 'YYYY-MM-ddTHH:mm:ss.sss+09:00' or 'YYYY-MM-ddTHH:mm:ss+09:00' or 'YYYY-MM-dd HH:mm' or 'YYYY-MM-dd'")
		}
	}
}

/**
 * Midnight of the LocalDate as a zero-offset DateTimeTz.
 */
fun LocalDate.toDateTimeTz(): DateTimeTz =
	DateTime(this.year, this.monthValue, this.dayOfMonth).utc

/**
 * The when covers all seven klock DayOfWeek values, so no else branch is needed.
 */
fun DateTimeTz.dayOfWeekJa(): String {
	return when (dayOfWeek) {
		DayOfWeek.Sunday -> "日曜日"
		DayOfWeek.Monday -> "月曜日"
		DayOfWeek.Tuesday -> "火曜日"
		DayOfWeek.Wednesday -> "水曜日"
		DayOfWeek.Thursday -> "木曜日"
		DayOfWeek.Friday -> "金曜日"
		DayOfWeek.Saturday -> "土曜日"
	}
}

fun DateTimeTz.toLocalDate(): LocalDate =
	LocalDate.of(this.yearInt, this.month1, this.dayOfMonth)

/**
 * Single-character form of the names in dayOfWeekJa.
 */
fun DateTimeTz.dayOfWeekShortJa(): String {
	return when (dayOfWeek) {
		DayOfWeek.Sunday -> "日"
		DayOfWeek.Monday -> "月"
		DayOfWeek.Tuesday -> "火"
		DayOfWeek.Wednesday -> "水"
		DayOfWeek.Thursday -> "木"
		DayOfWeek.Friday -> "金"
		DayOfWeek.Saturday -> "土"
	}
}

/**
 * Copies the wall-clock fields and drops milliseconds.
 */
fun DateTimeTz.toLocalDateTime(): LocalDateTime =
	LocalDateTime.of(this.yearInt, this.month1, this.dayOfMonth, this.hours, this.minutes, this.seconds)

/**
 * Difference between the two midnights in whole days, positive when this is later: the 5th at
 * 23:00 minus the 3rd at 01:00 gives 2.
 */
fun DateTimeTz.differenceInDaysJa(other: DateTimeTz): Int {
	return (startOfDay() - other.startOfDay()).days.toInt()
}

/**
 * Formats the millis with the fixed pattern, reparses that text through StringToDate's
 * space-separated branch, then applies pattern through formatWithOffset.
 */
fun Long.formatMillis(pattern: String = "YYYY-MM-dd HH:mm:ss"): String =
	DateFormat("YYYY-MM-dd HH:mm:ss").format(this).StringToDate().formatWithOffset(pattern)

/**
 * Absolute gap in milliseconds from this wall-clock moment to the same date at the given time:
 * 10:30 against 10:00 gives 1,800,000.
 */
fun DateTimeTz.diffFromTime(hour: Int, minute: Int, second: Int = 0, millisecond: Int = 0): Long =
	Math.abs((this.local.utc - withTime(hour, minute, second, millisecond)).millisecondsLong)

fun DateTimeTz.formatWithOffset(pattern: String = "YYYY-MM-dd HH:mm:ss"): String {
	val date = this.local.utc
	return DateFormat(pattern).format(date.toOffset(date.offset))
}

/**
 * Compares calendar fields only, so the time of day has no effect.
 */
fun DateTimeTz.isSameDate(other: DateTimeTz): Boolean =
	this.yearInt == other.yearInt && this.month1 == other.month1 && this.dayOfMonth == other.dayOfMonth

fun DateTime.isSameDay(other: DateTime): Boolean =
	this.yearInt == other.yearInt && this.month1 == other.month1 && this.dayOfMonth == other.dayOfMonth

/**
 * Attaches the wall-clock fields to the JVM default zone, not to this value's offset, and drops
 * milliseconds.
 */
fun DateTimeTz.toZonedDateTime(): ZonedDateTime =
	ZonedDateTime.of(
		LocalDate.of(this.yearInt, this.month1, this.dayOfMonth),
		LocalTime.of(this.hours, this.minutes, this.seconds),
		TimeZone.getDefault().toZoneId()
	)

fun DateTimeTz.isYearSameAs(other: DateTimeTz): Boolean =
	this.yearInt == other.yearInt

fun DateTimeTz.isMonthSameAs(other: DateTimeTz): Boolean =
	this.yearInt == other.yearInt && this.month1 == other.month1

/**
 * Midnight on day 1 of the month. Milliseconds carry over because withTime's default keeps them.
 */
fun DateTimeTz.startOfMonth(): DateTimeTz =
	withDayOfMonth(1).withTime(0, 0, 0)

fun DateTimeTz.startOfYear(): DateTimeTz =
	this.toLocal().copyDayOfMonth(month = Month.January, dayOfMonth = 1).utc.withTime(0, 0, 0)

fun DateTimeTz.startOfWeek(): DateTimeTz {
	// Zero or negative from Monday to Saturday (Thursday gives -3); Sunday's +1 becomes -6.
	val diff = (DayOfWeek.Monday.index0 - dayOfWeek.index0).let { if (it > 0) it - 7 else it }
	// Adding the non-positive diff lands on Monday. withTime then resets the hour, minute and
	// second.
	return (this + diff.days).withTime(0, 0, 0)
}

// Calls the function for every day from start to end inclusive, stepping backwards when the range is reversed.
fun ClosedRange<DateTimeTz>.forEachDay(function: (DateTimeTz) -> Unit) {
	val step = if (start < endInclusive) 1.days else (-1).days
	// The day count truncates partial days, so a 1.5-day span visits two dates and equal ends give
	// one call.
	val days = Math.abs((endInclusive - start).days.toInt())
	for (i in 0..days) {
		function(start + step * i)
	}
}

fun DateTimeTz.formatISO(pattern: String = "YYYY-MM-ddTHH:mm:ss.000+09:00"): String =
	format(pattern)
