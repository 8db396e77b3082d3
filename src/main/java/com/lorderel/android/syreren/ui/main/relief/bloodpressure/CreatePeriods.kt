package com.lorderel.android.syreren.ui.main.relief.bloodpressure

import date.DateTime

// 概要：將三個日期區間組成清單。
private val createPeriods: suspend (Pair<DateTime, DateTime>?, Pair<DateTime, DateTime>?, Pair<DateTime, DateTime>?) -> List<Pair<DateTime, DateTime>?> =
    { today, week, month -> listOf(today, week, month) }
