/*
 * Immutable key and display-name pair that describes a food mood.
 */
package com.lorderel.android.syreren.device.model

import androidx.annotation.Keep

@Keep
data class FoodMood(
    val key: String,
    val name: String
)
