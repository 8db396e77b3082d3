package com.lorderel.android.syreren.ui.main.relief.bloodpressure

import date.DateTime

// 概要：取 pair 第一個日期。
val fromLambda: (Pair<DateTime, DateTime>) -> DateTime =
    { it.first }
