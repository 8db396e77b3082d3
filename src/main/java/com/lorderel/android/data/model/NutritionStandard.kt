/*
 * Parcelable data for one nutrient's intake standard, with methods that turn it into display text.
 * getDisplayValue and getDisplayUnit pass the same recommended range and display condition through
 * isRange, so the value and the unit agree on whether a single value or a "min 〜 max" range is
 * shown.
 */
package com.lorderel.android.data.model

import android.os.Parcelable
import com.lorderel.android.data.enums.DisplayNutritionCondition
import com.lorderel.android.data.extensions.format
import kotlinx.parcelize.Parcelize
import com.lorderel.android.data.enums.NutrientType

@Parcelize
data class NutritionStandard(
        val nutrition_name: String,
        val nutrition_name_label: String,
        val nutrition_format: NutritionFormat,
        val max_intake: Float,
        val warning_intake_range: IntakeRange,
        val recommended_intake_range: IntakeRange,
        val tolerant_intake_range: IntakeRange,
        val acceptable_max_intake_range: IntakeRange?,
        val fundamental: Boolean,
        val manual: Boolean,
        val display_numerical_condition: String
) : Parcelable {

    private fun isRange(max: Float?, min: Float?, rounding: Int, isDisplayNutritionCondition: Boolean): Boolean {
        //最大量がない・max_intake を超える、最小量が0以下、または表示条件がある場合は単一の値として表示する
        return max == null || max > max_intake || (min ?: 0f) <= 0 || isDisplayNutritionCondition
    }

    val isEnergy: Boolean get() {
        return nutrition_name == NutrientType.ENERGY.key
    }

    fun format(value: Float?): String {
        // A null value gives an empty string rather than a formatted zero.
        return value?.format(nutrition_format.rounding) ?: ""
    }

    fun getDisplayUnit(): String {
        // The condition text is added to the unit only in the single-value case, which is the same
        // case where getDisplayValue shows max_intake.
        return if (isRange(recommended_intake_range.max, recommended_intake_range.min, nutrition_format.rounding, getDisplayNutritionCondition() != DisplayNutritionCondition.None))
            nutrition_format.unit + " " + getDisplayNutritionCondition().displayCondition
        else
            nutrition_format.unit
    }

    val maxIntakeFormatted: String get() {
        return format(max_intake)
    }

    fun getDisplayValue(): String {
        // With no recommended maximum, the range test is skipped and max_intake is shown.
        val max = recommended_intake_range.max ?: return format(max_intake)
        val min = recommended_intake_range.min ?: 0f
        // For example, min 1.5, max 2.0, max_intake 3.0 and no condition gives format(1.5) 〜
        // format(2.0); a min of 0 or a max of 3.5 shows format(max_intake) instead.
        return if (isRange(max, min, nutrition_format.rounding, getDisplayNutritionCondition() != DisplayNutritionCondition.None))
            format(max_intake)
        else
            format(min) + " 〜 " + format(max)
    }

    /**
     * A condition string that find does not match falls back to None, which makes the isRange flag
     * false.
     */
    private fun getDisplayNutritionCondition(): DisplayNutritionCondition {
        return DisplayNutritionCondition.find(display_numerical_condition)
                ?: DisplayNutritionCondition.None
    }
}
