package com.lorderel.android.syreren.ui.main.relief.bloodpressure

import date.DateTime
import util.parseDateString

// 概要：由區間清單中選出項目並解析為日期區間。
private val fromToLambda: (List<Pair<String, String>>?, Int?) -> Pair<DateTime, DateTime>? =
    { monthRanges, index ->
        val pair = monthRanges?.getOrNull(index ?: 0)
        if (pair != null) {
            Pair(pair.first.parseDateString(), pair.second.parseDateString())
        } else {
            // Reached when the list is null or the index is out of range; a null index reads entry
            // 0.
            null
        }
    }
