package com.lorderel.android.syreren.ui.main.relief.bloodpressure

import com.lorderel.android.data.model.BodyRecords
import ny.y_2

internal suspend fun applyResult(
    viewModel: BloodPressureDetailViewModel,
    result: y_2<BodyRecords>
) {
    // Posts result.a() unchanged, so a null value is posted too.
    viewModel.resultLiveData.o(result.a())
}
