/*
 * Formats the night average as high/low with no decimals.
 */
package com.lorderel.android.syreren.ui.main.relief.bloodpressure

import com.lorderel.android.data.model.BloodPressureAverageResponse

// 概要：格式化夜間平均字串（例：「120/80」）。
val nightAverageFormatter: (BloodPressureAverageResponse?) -> String? = ::formatNight

private fun formatNight(monthAverage: BloodPressureAverageResponse?): String? {
    // Null if the response, its average or its night entry is null; %.0f rounds half up, so 79.5
    // shows as 80.
    return monthAverage?.average?.night?.let { times ->
        String.format("%.0f/%.0f", times.high, times.low)
    }
}
