package date

import com.soywiz.klock.TimeSpan
import com.soywiz.klock.days

/**
 * A span of whole days, to move a date by (DateSpan.of(1) is one day).
 */
object DateSpan {
    fun of(days: Int): TimeSpan = days.days
}
