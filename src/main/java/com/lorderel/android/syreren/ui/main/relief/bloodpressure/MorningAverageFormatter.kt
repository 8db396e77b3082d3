/*
 * Formats the morning average as high/low with no decimals.
 */
package com.lorderel.android.syreren.ui.main.relief.bloodpressure

import com.lorderel.android.data.model.BloodPressureAverageResponse

// 概要：格式化早晨平均字串（例：「120/80」）。
val morningAverageFormatter: (BloodPressureAverageResponse?) -> String? = ::formatMorning

private fun formatMorning(monthAverage: BloodPressureAverageResponse?): String? {
    // Any null along average or morning gives null; otherwise values are rounded, so high 119.6
    // and low 80.2 give "120/80".
    return monthAverage?.average?.morning?.let { times ->
        String.format("%.0f/%.0f", times.high, times.low)
    }
}
