/*
 * Holds a nutrition limit and builds its display strings once, when the object is constructed;
 * @Parcelize writes only the constructor values to the parcel, so the body properties are rebuilt
 * when the object is recreated.
 */
package com.lorderel.android.data.model

import android.os.Parcelable
import com.lorderel.android.data.enums.NumericalCondition
import kotlinx.parcelize.Parcelize

@Parcelize
data class ManualNutritionStandard(
    val nutrition_name: String,
    val nutrition_name_label: String,
    val nutrition_format: NutritionFormat,
    val max_intake: Double?,
    val acceptable_max_intake_range: IntakeRange,
    val display_numerical_condition: String
) : Parcelable {
    /**
     * Null whenever fromKey returns null for display_numerical_condition; the unit string below
     * then shows the unit alone.
     */
    val displayNumericalCondition: NumericalCondition? = NumericalCondition.fromKey(display_numerical_condition)
    /**
     * The unit, one space, then the condition text; only the unit when the condition is unknown.
     */
    val unitWithNumericalCondition: String = displayNumericalCondition?.let { "${nutrition_format.unit} ${it.text}" }
        ?: "${nutrition_format.unit}"
    /**
     * A null min falls back to 0f; both ends go through formatWithUnit and are joined by a wave
     * dash with no spaces.
     */
    val formattedAcceptableMaxIntakeRange: String =
        "${nutrition_format.formatWithUnit(acceptable_max_intake_range.min ?: 0f)}〜${nutrition_format.formatWithUnit(
            acceptable_max_intake_range.max
        )}"
}
