/*
 * Holds one blood pressure reading; id, low, high and date may all be null.
 */
package com.lorderel.android.syreren.database.entity

data class BloodPressure(
        val id: Int?,
        val low: Int?,
        val high: Int?,
        val isMorning: Boolean,
        val isToday: Boolean,
        val date: String?,
)
