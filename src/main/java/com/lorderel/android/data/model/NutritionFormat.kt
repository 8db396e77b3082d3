/*
 * Parcelable display format; formatWithUnit formats a value with rounding, adds a space and unit,
 * and yields an empty string for null.
 */
package com.lorderel.android.data.model

import android.os.Parcelable

import com.lorderel.android.data.extensions.format
import kotlinx.parcelize.Parcelize

@Parcelize
data class NutritionFormat(
    val unit: String,
    val rounding: Int,
): Parcelable {
    fun formatWithUnit(number: Float?): String {
        if (number == null) return ""
        return number.format(rounding) + " " + unit
    }
}
