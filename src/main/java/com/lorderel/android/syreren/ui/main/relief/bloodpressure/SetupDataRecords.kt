package com.lorderel.android.syreren.ui.main.relief.bloodpressure

import retrofit2.Response
import com.lorderel.android.data.model.BodyRecords

/**
 * Publishes the body records carried by the given result.
 *
 * @param result An [Response] containing the records data.
 */
internal fun BloodPressureDetailViewModel.setupDataRecords(result: Response<*>) {
    // Null data publishes null records; data of any type other than BodyRecords throws
    // ClassCastException.
    mRecords.value = (result.body() as BodyRecords?)?.bodyRecords
}
