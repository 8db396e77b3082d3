package app.datetime

import com.soywiz.klock.DateTimeTz

/**
 * The date as the API's begin_date/end_date query values take it, e.g. "2024-05-01".
 */
fun DateTimeTz.toRequestDate(): String = formatDate("YYYY-MM-dd")
