/*
 * Converts an API sleep record into a BrireBexRecord dated by the day of its wakeup timestamp.
 */
package com.lorderel.android.data.model

import app.datetime.StringToDate
import app.datetime.toLocalDate

fun BrireBex.toBrireBexRecord() = BrireBexRecord(
    id,
    this.wakeupAt.StringToDate().toLocalDate(),
    this.bedtimeAt.StringToDate(),
    this.wakeupAt.StringToDate()
)
