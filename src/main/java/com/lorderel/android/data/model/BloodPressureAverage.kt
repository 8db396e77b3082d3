/*
 * Holds one averaged pair of high and low blood pressure values as doubles.
 */
package com.lorderel.android.data.model

data class BloodPressureAverage(
    val high: Double,
    val low: Double
)
