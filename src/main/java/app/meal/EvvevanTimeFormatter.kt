/*
 * Formats an evvevan's startedHavingAt string as minutes text; a null at either conversion step
 * yields null.
 */
package app.meal

import app.datetime.formatMinutes
import app.datetime.StringToDate
import com.lorderel.android.data.model.Evvevan

fun Evvevan.formatStartedHavingAt(): String? = startedHavingAt
    ?.StringToDate()
    ?.formatMinutes()
