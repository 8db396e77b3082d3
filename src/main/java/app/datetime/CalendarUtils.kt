/*
 * Extension helpers on java.util.Calendar for day arithmetic, field reads, comparison and parsing
 * text with a Japanese-locale SimpleDateFormat. Most helpers change the receiver and return it for
 * chaining, so copyCalendar keeps an original intact.
 */
package app.datetime

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import timber.log.Timber

fun Calendar.daysBetween(other: Calendar): Int {
    // The absolute difference makes argument order irrelevant, and toDays truncates, so calendars
    // 36 hours apart give 1.
    val diffInMillis = abs(this.timeInMillis - other.timeInMillis)
    return TimeUnit.MILLISECONDS.toDays(diffInMillis).toInt()
}

/**
 * Calendarの日付がparsedより前ならマイナス, 同等ならゼロ, 後ならプラスの値を返す
 * @return パースが完了しなかった場合 null
 */
fun Calendar.compareWithParsedDate(dateString: String, pattern: String = "yyyy-MM-dd'T'HH:mm:ss.SSS+09:00"): Int? {
    val parsedDate = Calendar.getInstance().parseCalendar(dateString, pattern)
    // Compares full instants, not just dates, and yields null only when parseCalendar could not
    // parse the text.
    return parsedDate?.let { this.compareTo(it) }
}

/** カレンダーのクローンを返す */
fun Calendar.copyCalendar(): Calendar {
    return this.clone() as Calendar
}

fun Calendar.clearTime(): Calendar {
    this.set(Calendar.HOUR_OF_DAY, 0)
    this.set(Calendar.MINUTE, 0)
    this.set(Calendar.SECOND, 0)
    this.set(Calendar.MILLISECOND, 0)
    return this
}

val Calendar.dayOfMonth: Int get() = this.get(Calendar.DAY_OF_MONTH)

/**
 * Calendar.MONTH counts from 0, so adding 1 gives 1 for January through 12 for December.
 */
val Calendar.monthValue: Int get() = this.get(Calendar.MONTH) + 1

val Calendar.year: Int get() = this.get(Calendar.YEAR)

fun Calendar.isSameDay(cal: Calendar): Boolean {
    return (this.get(Calendar.YEAR) - cal.get(Calendar.YEAR) == 0)
        && (this.get(Calendar.DAY_OF_YEAR) - cal.get(Calendar.DAY_OF_YEAR) == 0)
}

fun Calendar.parseInto(text: String, format: String) : Calendar {
    // runCatching catches any throwable, so on failure the receiver keeps its old time and the
    // error is only logged.
    runCatching{
        val dateFormatter = SimpleDateFormat(format, Locale.JAPAN)
        dateFormatter.parse(text)
    }.onSuccess { this.time = it }
        .onFailure { Timber.d(it) }
    return this
}

fun Calendar.addHundredDays(): Calendar{
    // Relies on lenient rollover: January 25 becomes day 125 of January, which normalises to May 5
    // in a non-leap year.
    this.set(Calendar.DAY_OF_MONTH, this.dayOfMonth+100)
    return this
}

/**
 * 入力された文字列をカレンダーとして読み込み、変更結果を返す
 * パースに失敗した場合は null を返す
 * pattern : "yyyy-MM-dd'T'HH:mm:ss.SSS+09:00" など
 */
fun Calendar.parseCalendar(text: String, pattern: String = "yyyy-MM-dd'T'HH:mm:ss.SSS+09:00"): Calendar? {
    return try {
        this.time = SimpleDateFormat(pattern, Locale.JAPAN).parse(text)
        this
    }catch (e: ParseException){
        e.printStackTrace()
        null
    }
}
