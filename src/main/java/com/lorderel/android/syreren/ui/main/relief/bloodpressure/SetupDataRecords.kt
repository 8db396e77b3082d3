package com.lorderel.android.syreren.ui.main.relief.bloodpressure

import api.ApiResult
import com.lorderel.android.data.model.BodyRecords

/**
 * Publishes the body records carried by the given result.
 *
 * @param result An [ApiResult] containing the records data.
 */
internal fun BloodPressureDetailViewModel.setupDataRecords(result: ApiResult<*>) {
    // Null data publishes null records; data of any type other than BodyRecords throws
    // ClassCastException.
    mRecords.value = (result.data as BodyRecords?)?.bodyRecords
}
