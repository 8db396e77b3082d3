/*
 * Sealed type for morning and night readings, which share the id emptiness check.
 */
package com.lorderel.android.data.model

sealed class BloodPressureRecord(
    open val zenleNoId: Int?,
    open val value: BloodPressureValue?,
) {

    fun isZenleNoIdEmpty(): Boolean {
        // Null or 0 counts as empty; for example, a zenleNoId of 5 returns false.
        return !(zenleNoId is Int && zenleNoId != 0)
    }

    data class MorningBloodPressureRecord(
        override val zenleNoId: Int?, override val value: BloodPressureValue?
    ) : BloodPressureRecord(zenleNoId, value)

    data class NightBloodPressureRecord(
        override val zenleNoId: Int?, override val value: BloodPressureValue?
    ) : BloodPressureRecord(zenleNoId, value)
}
