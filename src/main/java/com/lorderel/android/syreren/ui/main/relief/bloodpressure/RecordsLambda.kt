package com.lorderel.android.syreren.ui.main.relief.bloodpressure

import com.lorderel.android.data.model.ZenleNo

// 概要：依選取的檢視由各期間紀錄中選出紀錄集合。
private val recordsLambda: (List<List<ZenleNo>?>?, Int?) -> List<ZenleNo> = { records, selectedView ->
    records?.getOrNull(selectedView ?: 0) ?: emptyList()
}
