package com.lorderel.android.syreren.ui.main.relief.bloodpressure

import com.lorderel.android.data.model.BodyRecords
import app.datetime.StringToDate
import retrofit2.Response

internal suspend fun applyRecords(
    viewModel: BloodPressureDetailViewModel,
    range: Pair<String, String>,
    result: Response<BodyRecords>
) {
    // Range strings are parsed only when result.body() is non-null; otherwise null is posted.
    viewModel.fromToFullLiveData.postValue(
        result.body()?.getFromToFullBloodPressure(
            range.first.StringToDate(),
            range.second.StringToDate()
        )
    )
    viewModel.recordsLiveData.postValue(result.body()?.bodyRecords)
}
