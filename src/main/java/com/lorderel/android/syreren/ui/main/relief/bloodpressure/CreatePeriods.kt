package com.lorderel.android.syreren.ui.main.relief.bloodpressure

import com.soywiz.klock.DateTimeTz

// 概要：將三個日期區間組成清單。
private val createPeriods: suspend (Pair<DateTimeTz, DateTimeTz>?, Pair<DateTimeTz, DateTimeTz>?, Pair<DateTimeTz, DateTimeTz>?) -> List<Pair<DateTimeTz, DateTimeTz>?> =
    { today, week, month -> listOf(today, week, month) }
