/*
 * Picks the week or month average response by a numeric view selector.
 */
package com.lorderel.android.syreren.ui.main.relief.bloodpressure

import com.lorderel.android.data.model.BloodPressureAverageResponse

// 概要：依檢視類型選取平均。
val averageSelectorLambda: (BloodPressureAverageResponse?, BloodPressureAverageResponse?, Int?) -> BloodPressureAverageResponse? =
    ::selectAverage

private fun selectAverage(
    weekAverage: BloodPressureAverageResponse?,
    monthAverage: BloodPressureAverageResponse?,
    selectedView: Int?
): BloodPressureAverageResponse? {
    // Selector 0 gives the week value and 1 the month value; null or any other number gives null.
    return when (selectedView) {
        0 -> weekAverage
        1 -> monthAverage
        else -> null
    }
}
