package com.lorderel.android.syreren.ui.main.relief.bloodpressure

import com.lorderel.android.data.model.BodyRecords
import dateutils.parseDateString
import ny.y_2

internal suspend fun applyRecords(
    viewModel: BloodPressureDetailViewModel,
    range: Pair<String, String>,
    result: y_2<BodyRecords>
) {
    // Range strings are parsed only when result.a() is non-null; otherwise null is posted.
    viewModel.fromToFullLiveData.o(
        result.a()?.getFromToFullBloodPressure(
            range.first.parseDateString(),
            range.second.parseDateString()
        )
    )
    viewModel.recordsLiveData.o(result.a()?.getBodyRecords())
}
