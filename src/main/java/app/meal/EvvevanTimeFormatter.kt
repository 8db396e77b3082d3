package app.meal

import app.datetime.formatDateTime
import app.datetime.parseDateString
import com.lorderel.android.data.model.Evvevan

/**
 * Null when startedHavingAt is null or parseDateString yields null.
 */
fun Evvevan.formatStartedHavingAt(): String? = startedHavingAt
    ?.parseDateString()
    ?.formatDateTime()
