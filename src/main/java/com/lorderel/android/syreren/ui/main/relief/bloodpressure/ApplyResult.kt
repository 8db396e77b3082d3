package com.lorderel.android.syreren.ui.main.relief.bloodpressure

import com.lorderel.android.data.model.BodyRecords
import retrofit2.Response

internal suspend fun applyResult(
    viewModel: BloodPressureDetailViewModel,
    result: Response<BodyRecords>
) {
    // Posts result.body() unchanged, so a null value is posted too.
    viewModel.resultLiveData.postValue(result.body())
}
