package com.lorderel.android.syreren.ui.main.relief.bloodpressure

import com.soywiz.klock.DateTimeTz

// 概要：取 pair 第一個日期。
val fromLambda: (Pair<DateTimeTz, DateTimeTz>) -> DateTimeTz =
    { it.first }
