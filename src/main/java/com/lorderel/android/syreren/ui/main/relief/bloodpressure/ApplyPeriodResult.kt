package com.lorderel.android.syreren.ui.main.relief.bloodpressure

import com.lorderel.android.data.model.BodyRecords
import retrofit2.Response

internal suspend fun applyPeriodResult(
    viewModel: BloodPressureDetailViewModel,
    result: Response<BodyRecords>
) {
    // Period version of applyResult; a null result.body() is posted as well.
    viewModel.periodResultLiveData.postValue(result.body())
}
