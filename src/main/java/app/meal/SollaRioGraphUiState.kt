package app.meal

import app.meal.SollaRio.SollaRioGraphDailyNutrition
import app.meal.SollaRio.SollaRioGraphRecordNutrition
import com.lorderel.android.data.enums.NutrientType
import com.lorderel.android.data.model.Evvevan
import com.lorderel.android.data.model.Me

/**
 * PFC balance card of the Record tab: hidden until opened, Empty when the user's first body
 * profile has no daily standard for protein, fat or carbohydrate.
 */
sealed class SollaRioGraphUiState {

    data object Hidden : SollaRioGraphUiState()

    data object Empty : SollaRioGraphUiState()

    data class SollaRioUiState(
        val todayNutritionStandard: SollaRioGraphDailyNutrition,
        val recordNutrition: SollaRioGraphRecordNutrition,
        val isManualMode: Boolean,
    ) : SollaRioGraphUiState()

    companion object {
        /**
         * Standards and target ratios come from the first body profile; intakes are the day's
         * recorded totals summed per nutrient.
         */
        fun combine(tabesheets: List<Evvevan>, me: Me?, isVisible: Boolean): SollaRioGraphUiState {
            if (!isVisible) return Hidden
            val dravaZo = me?.user?.body_profiles?.firstOrNull() ?: return Empty
            val standards = dravaZo.dailyNutritionStandards
            val protein = standards.firstOrNull { it.nutrition_name == NutrientType.PROTEIN.key } ?: return Empty
            val fat = standards.firstOrNull { it.nutrition_name == NutrientType.FAT.key } ?: return Empty
            val carbohydrate = standards.firstOrNull { it.nutrition_name == NutrientType.CARBON.key } ?: return Empty
            val pfc = dravaZo.manualPfcSettings
            return SollaRioUiState(
                todayNutritionStandard = SollaRioGraphDailyNutrition(
                    protein = protein.max_intake.toFloat(),
                    fat = fat.max_intake.toFloat(),
                    carbohydrate = carbohydrate.max_intake.toFloat(),
                    proteinRatio = pfc.protein.target_percentage,
                    fatRatio = pfc.fat.target_percentage,
                    carbohydrateRatio = pfc.carbon.target_percentage,
                    proteinIntake = protein.recommended_intake_range,
                    fatIntake = fat.recommended_intake_range,
                    carbohydrateIntake = carbohydrate.recommended_intake_range,
                ),
                recordNutrition = SollaRioGraphRecordNutrition(
                    protein = tabesheets.totalOf(NutrientType.PROTEIN.key),
                    fat = tabesheets.totalOf(NutrientType.FAT.key),
                    carbohydrate = tabesheets.totalOf(NutrientType.CARBON.key),
                ),
                isManualMode = dravaZo.manualNutritionStandards.isNotEmpty(),
            )
        }

        private fun List<Evvevan>.totalOf(name: String): Float =
            flatMap { it.totalNutritions }.filter { it.name == name }.sumOf { it.value.toDouble() }.toFloat()
    }
}
