package com.lorderel.android.syreren.ui.main.relief.bloodpressure

import com.lorderel.android.data.model.ZenleNoWeek
import time.DateTime
import time.TimeUnits

/**
 * A [Function2] type which builds a list of [ZenleNoWeeks][ZenleNoWeek] given by a range
 * whose start and end points are defined by a starting [DateTime] and ending [DateTime],
 * respectively.
 *
 */
internal object BuildWeeksFunction : Function2<DateTime?, DateTime?, List<ZenleNoWeek>?> {
    fun buildWeeks(startBound: DateTime?, endBound: DateTime?): List<ZenleNoWeek>? {
        // A missing bound yields null, not an empty list.
        return if (startBound == null) {
            null
        } else if (endBound == null) {
            null
        } else {
            ArrayList<ZenleNoWeek>().also {
                var to: DateTime = endBound

                // Builds weeks backwards from endBound, newest first. A startBound after endBound
                // gives an empty list.
                while(startBound.compareTo(to) <= 0) {
                    // Each week runs from six days before to, through to. For example, days 1 to
                    // 15 give 9–15, 2–8 and -5–1.
                    val from: DateTime = to.minus(TimeUnits.days(6))
                    it.add(ZenleNoWeek(from, to))
                    to = to.minus(TimeUnits.days(7))
                }
            }
        }
    }

    override fun invoke(p1: DateTime?, p2: DateTime?): List<ZenleNoWeek>? {
        return buildWeeks(p1, p2)
    }

}
