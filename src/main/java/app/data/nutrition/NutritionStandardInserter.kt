package app.data.nutrition

import com.lorderel.android.data.model.Me
import com.lorderel.android.syreren.database.entity.NutritionStandard
import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository

class NutritionStandardInserter(private val repository: ApiCommonRepository) {

    /**
     * Only the last body profile is read. The result is null when there are no profiles or that
     * profile has no standards. An empty list stays empty rather than null.
     */
    private fun toEntities(me: Me): List<NutritionStandard>? {
        return me.user
            .body_profiles
            .lastOrNull()
            ?.nutritionStandards
            ?.map { standard ->
                NutritionStandard(
                    nutrition_name = standard.nutrition_name,
                    nutrition_name_label = standard.nutrition_name_label,
                    nutrition_format = standard.nutrition_format,
                    max_intake = standard.max_intake,
                    max_intake_format = standard.maxIntakeFormatted,
                    recommended_intake_range_max = standard.recommended_intake_range.max,
                    recommended_intake_range_min = standard.recommended_intake_range.min,
                    warning_intake_range_max = standard.warning_intake_range.max,
                    warning_intake_range_min = standard.warning_intake_range.min,
                    tolerant_intake_range_max = standard.tolerant_intake_range.max,
                    tolerant_intake_range_min = standard.tolerant_intake_range.min,
                    fundamental = standard.fundamental,
                    manual = standard.manual,
                    display_numerical_condition = standard.display_numerical_condition
                )
            }
    }

    suspend fun insertNutritionStandard(
        me: Me,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ) {
        // When toEntities gives null, the repository is never called and none of onStart, onError
        // or onComplete fire. An empty list is still passed on.
        toEntities(me = me)?.let { nutritionStandards ->
            repository.insertNutritionStandard(
                nutritionStandards = nutritionStandards,
                onStart = onStart,
                onError = onError,
                onComplete = onComplete
            )
        }
    }
}
