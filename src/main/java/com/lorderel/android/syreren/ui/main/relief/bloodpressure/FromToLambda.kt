/*
 * Parses the string pair at the given index into a pair of dates.
 */
package com.lorderel.android.syreren.ui.main.relief.bloodpressure

import com.soywiz.klock.DateTimeTz
import app.datetime.StringToDate

// 概要：由區間清單中選出項目並解析為日期區間。
private val fromToLambda: (List<Pair<String, String>>?, Int?) -> Pair<DateTimeTz, DateTimeTz>? =
    { monthRanges, index ->
        val pair = monthRanges?.getOrNull(index ?: 0)
        if (pair != null) {
            Pair(pair.first.StringToDate(), pair.second.StringToDate())
        } else {
            // A null list or an out-of-range index gives null, and a null index falls back to
            // entry 0.
            null
        }
    }
