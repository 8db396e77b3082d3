/*
 * Holds a Parcelable nutrient amount whose display strings are built at construction from its
 * format's rounding and unit. Adding two amounts with the same name sums their values and keeps
 * the left operand's label and format.
 */
package com.lorderel.android.data.model

import android.os.Parcelable

import com.lorderel.android.data.extensions.format
import kotlinx.parcelize.Parcelize

@Parcelize
data class Nutrition(
        val name: String,
        val name_label: String,
        val value: Float,
        val format: NutritionFormat
) : Parcelable {
    /**
     * These body properties are left out of the parcel and are rebuilt when the constructor runs
     * again.
     */
    val valueWithUnit: String = "${value.format(format.rounding)} ${format.unit}"
    val formatedValue: String = "${value.format(format.rounding)}"
    val formatedLabel: String = "$name_label $valueWithUnit"

    /**
     * A null operand returns this unchanged, and a different name throws IllegalArgumentException.
     */
    operator fun plus(target: Nutrition?): Nutrition {
        if (target == null) {
            return this
        }
        return when {
            this.name != target.name -> {
                throw IllegalArgumentException("Nutrition name is not same.")
            }
            else -> Nutrition(
                    name,
                    name_label,
                    value + target.value,
                    format
            )
        }
    }

    companion object {
        const val NUTRITION_VALUE_MAX_LENGTH = 6
    }
}
