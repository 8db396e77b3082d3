package helper

import app.datetime.formatISO
import app.datetime.withTime
import com.soywiz.klock.DateTimeTz

// The dates of an empty weight-detail slot (WeightDetailViewModel): a day's morning and night record times, at the
// app's default reminder times (app.formatting.nextNotificationDate's 10:00 and 20:00), and the day it is recorded on.

fun DateTimeTz.toMorningRecordedAt(): String = withTime(10, 0, 0, 0).formatISO()

fun DateTimeTz.toNightRecordedAt(): String = withTime(20, 0, 0, 0).formatISO()

fun DateTimeTz.toRecordedOn(): String = format("yyyy-MM-dd")
