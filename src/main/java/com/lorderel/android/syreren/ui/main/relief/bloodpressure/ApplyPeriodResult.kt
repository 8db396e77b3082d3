package com.lorderel.android.syreren.ui.main.relief.bloodpressure

import com.lorderel.android.data.model.BodyRecords
import ny.y_2

internal suspend fun applyPeriodResult(
    viewModel: BloodPressureDetailViewModel,
    result: y_2<BodyRecords>
) {
    // Period version of applyResult; a null result.a() is posted as well.
    viewModel.periodResultLiveData.o(result.a())
}
