/*
 * Pairs one day's morning and night readings; either may be null.
 */
package com.lorderel.android.data.model

data class BloodPressureTiming(
    val morning: BloodPressureValue?,
    val night: BloodPressureValue?,
)
