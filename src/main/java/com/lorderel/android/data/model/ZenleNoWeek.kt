package com.lorderel.android.data.model

import com.soywiz.klock.DateTimeTz

/**
 * One week of records, from its first day through its last day.
 */
data class ZenleNoWeek(
    val from: DateTimeTz,
    val to: DateTimeTz
)
