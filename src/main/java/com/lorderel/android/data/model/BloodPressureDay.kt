/*
 * Splits averages into morning and night, and either of them may be null.
 */
package com.lorderel.android.data.model

data class BloodPressureDay(
    val morning: BloodPressureAverage?,
    val night: BloodPressureAverage?
)
