/*
 * Holds one nutrient's daily intake standard as a parcelable value, so it can be passed inside
 * Android bundles, and converts it into a NutritionStandard. The three intake ranges and the flags
 * are copied across unchanged during that conversion.
 */
package com.lorderel.android.data.model

import android.os.Parcelable
import com.lorderel.android.data.enums.DisplayNutritionCondition
import kotlinx.parcelize.Parcelize

@Parcelize
data class DailyNutritionStandard(
    val nutrition_name: String,
    val nutrition_name_label: String,
    val nutrition_format: NutritionFormat,
    val max_intake: Double,
    val warning_intake_range: IntakeRange,
    val recommended_intake_range: IntakeRange,
    val tolerant_intake_range: IntakeRange,
    val fundamental: Boolean,
    val manual: Boolean,
    val display_numerical_condition: String,
) : Parcelable {
    /**
     * Resolves the raw display_numerical_condition string on every read, and falls back to
     * DisplayNutritionCondition.None when find returns null for an unmatched string.
     */
    private val displayNutritionCondition: DisplayNutritionCondition
        get() {
            val nutritionCondition = DisplayNutritionCondition.find(display_numerical_condition)
            return nutritionCondition ?: DisplayNutritionCondition.None
        }

    /**
     * Build [NutritionStandard] based on [DailyNutritionStandard]
     * @return instance of [NutritionStandard]
     */
    fun toNutritionStandard(): NutritionStandard {
        // The arguments are positional, so their order must match NutritionStandard's constructor;
        // max_intake is narrowed from Double to Float, and null fills the slot after the tolerant
        // range.
        return NutritionStandard(
            nutrition_name,
            nutrition_name_label,
            nutrition_format,
            max_intake.toFloat(),
            warning_intake_range,
            recommended_intake_range,
            tolerant_intake_range,
            null,
            fundamental,
            manual,
            display_numerical_condition
        )
    }
}
