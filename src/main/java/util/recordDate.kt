package util

import app.datetime.getISODate
import com.soywiz.klock.DateTimeTz

/** The "yyyy-MM-dd" day a body record is recorded on. */
fun recordDate(date: DateTimeTz): String = date.getISODate()
