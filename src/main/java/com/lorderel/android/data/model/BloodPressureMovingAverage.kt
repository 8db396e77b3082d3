/*
 * Holds one dated moving-average point with float high and low values plus a timing string.
 */
package com.lorderel.android.data.model

data class BloodPressureMovingAverage(
        val date: String,
        val high: Float,
        val low: Float,
        val timing: String
)
