package com.lorderel.android.syreren.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lorderel.android.data.model.IntakeRange
import com.lorderel.android.data.model.NutritionFormat

/**
 * A null id lets Room assign the key on insert. Any intake bound may be null.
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
     * Maps to the domain model and drops the id. A null fundamental or manual becomes false, and
     * staticIntakeRange is always null. Each min/max pair becomes an IntakeRange even when both
     * ends are null.
     */
    fun toNutritionStandard(): com.lorderel.android.data.model.NutritionStandard =
        com.lorderel.android.data.model.NutritionStandard(
            name = name,
            nameLabel = nameLabel,
            nutritionFormat = nutritionFormat,
            maxIntake = maxIntake,
            dynamicWarningIntakeRange = IntakeRange(
                min = warningIntakeMin,
                max = warningIntakeMax
            ),
            dynamicRecommendedIntakeRange = IntakeRange(
                min = recommendedIntakeMin,
                max = recommendedIntakeMax
            ),
            dynamicTolerantIntakeRange = IntakeRange(
                min = tolerantIntakeMin,
                max = tolerantIntakeMax
            ),
            staticIntakeRange = null,
            fundamental = fundamental == true,
            manual = manual == true,
            displayNumericalCondition = displayNumericalCondition
        )
}
