package com.lorderel.android.data.model

import dateutil.parseDateString
import dateutil.toLocalDate

/**
 * Dated by the wakeup day, so a night counts for the morning it ends.
 */
fun BrireBex.toBrireBexRecord() = BrireBexRecord(
    id,
    parseDateString(this.wakeupAt).toLocalDate(),
    parseDateString(this.bedtimeAt),
    parseDateString(this.wakeupAt)
)
