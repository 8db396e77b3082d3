/*
 * Converts an average into a BloodPressureValue, narrowing the doubles to floats and passing low
 * before high.
 */
@file:JvmName("BloodPressureAverageKt")

package com.lorderel.android.data.model

fun BloodPressureAverage.toBloodPressureValue(): BloodPressureValue =
    BloodPressureValue(
        low.toFloat(),
        high.toFloat()
    )
