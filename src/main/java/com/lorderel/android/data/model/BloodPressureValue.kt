/*
 * Holds one reading as low and high Float values.
 */
package com.lorderel.android.data.model

data class BloodPressureValue(
    val low: Float,
    val high: Float
)
