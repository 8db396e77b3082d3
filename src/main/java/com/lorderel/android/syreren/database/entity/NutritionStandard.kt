/*
 * Stores a nutrient's intake limits as a flat Room row and rebuilds the data-model
 * NutritionStandard from it, pairing each min/max column pair into one IntakeRange.
 */
package com.lorderel.android.syreren.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lorderel.android.data.model.IntakeRange
import com.lorderel.android.data.model.NutritionFormat

/**
 * Each intake range is split into two nullable columns, min and max; a null id lets Room assign
 * the key on insert.
 */
@Entity
data class NutritionStandard(
    @PrimaryKey(autoGenerate = true) val id: Int? = null,
    val name: String,
    val nameLabel: String,
    val nutritionFormat: NutritionFormat,
    val maxIntake: Float,
    val formatMaxIntake: String,
    val recommendedIntakeMax: Float?,
    val recommendedIntakeMin: Float?,
    val warningIntakeMax: Float?,
    val warningIntakeMin: Float?,
    val tolerantIntakeMax: Float?,
    val tolerantIntakeMin: Float?,
    val fundamental: Boolean?,
    val manual: Boolean?,
    val displayNumericalCondition: String
) {
    /**
     * Nullable flags become false unless stored as true, so null and false rows yield the same
     * model; acceptable_max_intake_range is always null because no column holds it.
     */
    fun toNutritionStandard(): com.lorderel.android.data.model.NutritionStandard =
        com.lorderel.android.data.model.NutritionStandard(
            nutrition_name = name,
            nutrition_name_label = nameLabel,
            nutrition_format = nutritionFormat,
            max_intake = maxIntake,
            warning_intake_range = IntakeRange(
                min = warningIntakeMin,
                max = warningIntakeMax
            ),
            recommended_intake_range = IntakeRange(
                min = recommendedIntakeMin,
                max = recommendedIntakeMax
            ),
            tolerant_intake_range = IntakeRange(
                min = tolerantIntakeMin,
                max = tolerantIntakeMax
            ),
            acceptable_max_intake_range = null,
            fundamental = fundamental == true,
            manual = manual == true,
            display_numerical_condition = displayNumericalCondition
        )
}
