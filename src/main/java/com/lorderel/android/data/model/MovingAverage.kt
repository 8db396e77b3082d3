/*
 * Pairs a date string with a float value for one moving-average point.
 */
package com.lorderel.android.data.model

data class MovingAverage(
    val date: String,
    val value: Float
)
