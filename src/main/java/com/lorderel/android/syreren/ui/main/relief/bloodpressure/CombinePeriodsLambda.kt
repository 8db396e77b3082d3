package com.lorderel.android.syreren.ui.main.relief.bloodpressure

import com.lorderel.android.data.model.ZenleNo

// 概要：將三個期間的紀錄清單組合為單一清單。
val combinePeriodsLambda: (List<ZenleNo>?, List<ZenleNo>?, List<ZenleNo>?) -> List<List<ZenleNo>?> =
    { day, week, month ->
        listOf(day, week, month)
    }
