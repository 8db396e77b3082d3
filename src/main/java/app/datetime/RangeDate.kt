package app.datetime

import com.soywiz.klock.DateFormat
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.parse

/** A day of PeriodView's range ("yyyy-MM-dd", PeriodView.formatRange) as that local day's start. */
fun String.toRangeDate(): DateTimeTz = DateTimeTz.local(DateFormat("yyyy-MM-dd").parse(this).local, DateTimeTz.nowLocal().offset)
