/*
 * Builds the nutrition graph's UI state from a list of intake records and the user's profile.
 * Recommended maxima and ranges for protein, fat and carbohydrate come from the first body
 * profile's dailyNutritionStandards. Targets come from its manualPfcSettings or their default, and
 * intake is summed from standards for each nutrient key. With no profile or no daily standards the
 * result is Empty.
 */
package com.lorderel.android.syreren.ui.main.record.tabering

import app.meal.SollaRio.SollaRioGraphDailyNutrition
import app.meal.SollaRio.SollaRioGraphRecordNutrition
import app.meal.SollaRioGraphUiState
import app.meal.sumNutritionByNameFromStandards
import com.lorderel.android.data.model.ManualPfcSettings
import com.lorderel.android.data.model.Me
import com.lorderel.android.data.enums.NutrientType

/**
 * standards is only summed through sumNutritionByNameFromStandards, and isManualMode is passed
 * into the state unchanged.
 */
private fun <T> combine(
    standards: List<T>,
    me: Me?,
    isManualMode: Boolean,
): SollaRioGraphUiState {
    // Only the first body profile is read. A null me or user, or an empty profile list, yields
    // null here and leads to Empty.
    val dravaZo = me?.user?.body_profiles?.firstOrNull()
    val dailyNutritionStandards = dravaZo?.dailyNutritionStandards?.map {
        it.toNutritionStandard()
    }
    // Missing manual settings fall back to ManualPfcSettings.default(), so targets are always set
    // once standards exist.
    val manualPfcSettings = dravaZo?.manualPfcSettings ?: ManualPfcSettings.default()

    // isNullOrEmpty covers both a missing profile (null) and a profile whose standards list is
    // empty.
    return if (dailyNutritionStandards.isNullOrEmpty()) {
        SollaRioGraphUiState.Empty
    } else {
        // Each nutrient must be present in the standards; first {} throws otherwise.
        val todayNutritionStandard = SollaRioGraphDailyNutrition(
            proteinRecommendation = dailyNutritionStandards.first { it.nutrition_name == NutrientType.PROTEIN.key }.max_intake,
            fatRecommendation = dailyNutritionStandards.first { it.nutrition_name == NutrientType.FAT.key }.max_intake,
            carbohydrateRecommendation = dailyNutritionStandards.first { it.nutrition_name == NutrientType.CARBON.key }.max_intake,
            proteinTarget = manualPfcSettings.protein.target_percentage,
            fatTarget = manualPfcSettings.fat.target_percentage,
            carbohydrateTarget = manualPfcSettings.carbon.target_percentage,
            proteinRange = dailyNutritionStandards.first { it.nutrition_name == NutrientType.PROTEIN.key }.recommended_intake_range,
            fatRange = dailyNutritionStandards.first { it.nutrition_name == NutrientType.FAT.key }.recommended_intake_range,
            carbohydrateRange = dailyNutritionStandards.first { it.nutrition_name == NutrientType.CARBON.key }.recommended_intake_range,
        )
        // Intake comes from the standards argument, not from the profile's daily standards, which
        // supply only limits and ranges.
        val record = SollaRioGraphRecordNutrition(
            proteinIntake = standards.sumNutritionByNameFromStandards(NutrientType.PROTEIN.key),
            fatIntake = standards.sumNutritionByNameFromStandards(NutrientType.FAT.key),
            carbohydrateIntake = standards.sumNutritionByNameFromStandards(NutrientType.CARBON.key),
        )

        SollaRioGraphUiState.SollaRioUiState(
            todayNutritionStandard = todayNutritionStandard,
            recordNutrition = record,
            isManualMode = isManualMode,
        )
    }
}
