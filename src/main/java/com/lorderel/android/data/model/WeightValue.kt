/*
 * Wraps one weight reading as a non-null Float.
 */
package com.lorderel.android.data.model

data class WeightValue(
    val value: Float
)
