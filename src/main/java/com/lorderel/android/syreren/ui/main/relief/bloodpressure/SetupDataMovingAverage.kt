package com.lorderel.android.syreren.ui.main.relief.bloodpressure

import retrofit2.Response
import com.lorderel.android.data.model.BloodPressureMovingAverageResponse
import app.datetime.StringToDate

/**
 * Publishes the moving averages carried by the given result for the selected period.
 *
 * @param result An [Response] containing the moving averages data.
 * @param range The from and to date strings of the selected period.
 */
internal fun BloodPressureDetailViewModel.setupMovingAverage(
    result: Response<*>,
    range: Pair<String, String>
) {
    (result.body() as BloodPressureMovingAverageResponse?)?.also {
        // Null data leaves the previous moving average in place, unlike records, which become
        // null. Both range strings are parsed before the list is built.
        mMovingAverage.value = it.getFromToFullList(
            range.first.StringToDate(), range.second.StringToDate()
        )
    }
}
