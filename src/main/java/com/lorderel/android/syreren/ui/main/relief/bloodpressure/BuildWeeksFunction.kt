package com.lorderel.android.syreren.ui.main.relief.bloodpressure

import com.lorderel.android.data.model.ZenleNoWeek
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.days

/**
 * A [Function2] type which builds a list of [ZenleNoWeeks][ZenleNoWeek] given by a range
 * whose start and end points are defined by a starting [DateTimeTz] and ending [DateTimeTz],
 * respectively.
 *
 */
internal object BuildWeeksFunction : Function2<DateTimeTz?, DateTimeTz?, List<ZenleNoWeek>?> {
    fun buildWeeks(startBound: DateTimeTz?, endBound: DateTimeTz?): List<ZenleNoWeek>? {
        // A missing bound yields null, not an empty list.
        return if (startBound == null) {
            null
        } else if (endBound == null) {
            null
        } else {
            ArrayList<ZenleNoWeek>().also {
                var to: DateTimeTz = endBound

                // Builds weeks backwards from endBound, newest first. A startBound after endBound
                // gives an empty list.
                while(startBound.compareTo(to) <= 0) {
                    // Each week runs from six days before to, through to. For example, days 1 to
                    // 15 give 9–15, 2–8 and -5–1.
                    val from: DateTimeTz = to.minus(6.days)
                    it.add(ZenleNoWeek(from, to))
                    to = to.minus(7.days)
                }
            }
        }
    }

    override fun invoke(p1: DateTimeTz?, p2: DateTimeTz?): List<ZenleNoWeek>? {
        return buildWeeks(p1, p2)
    }

}
