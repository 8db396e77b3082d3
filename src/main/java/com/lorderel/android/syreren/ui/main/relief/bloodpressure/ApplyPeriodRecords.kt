package com.lorderel.android.syreren.ui.main.relief.bloodpressure

import com.lorderel.android.data.model.BodyRecords
import dateutils.parseDateString
import ny.y_2

internal suspend fun applyPeriodRecords(
    viewModel: BloodPressureDetailViewModel,
    range: Pair<String, String>,
    result: y_2<BodyRecords>
) {
    // Same as applyRecords but fills the period fields; a null result.a() posts null to both.
    viewModel.periodFullLiveData.o(
        result.a()?.getFromToFullBloodPressure(
            range.first.parseDateString(),
            range.second.parseDateString()
        )
    )
    viewModel.periodRecordsLiveData.o(result.a()?.getBodyRecords())
}
