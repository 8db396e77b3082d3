package com.lorderel.android.syreren.ui.main.relief.bloodpressure

import com.lorderel.android.data.model.BodyRecords
import app.datetime.StringToDate
import retrofit2.Response

internal suspend fun applyPeriodRecords(
    viewModel: BloodPressureDetailViewModel,
    range: Pair<String, String>,
    result: Response<BodyRecords>
) {
    // Same as applyRecords but fills the period fields; a null result.body() posts null to both.
    viewModel.periodFullLiveData.postValue(
        result.body()?.getFromToFullBloodPressure(
            range.first.StringToDate(),
            range.second.StringToDate()
        )
    )
    viewModel.periodRecordsLiveData.postValue(result.body()?.bodyRecords)
}
