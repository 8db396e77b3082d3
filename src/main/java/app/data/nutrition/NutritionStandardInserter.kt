/*
 * Turns the nutrition standards on a user's latest body profile into database entities and hands
 * them to the repository for insertion. toEntities maps each standard field by field and splits
 * each of the three intake ranges into separate min and max columns. insertNutritionStandard calls
 * toEntities and forwards the callbacks.
 */
package app.data.nutrition

import com.lorderel.android.data.model.Me
import com.lorderel.android.syreren.database.entity.NutritionStandard
import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository

class NutritionStandardInserter(private val repository: ApiCommonRepository) {

    /**
     * Returns null when there are no body profiles (lastOrNull) or when the last profile's
     * nutritionStandards is null; an empty standards list gives an empty list, not null.
     */
    private fun toEntities(me: Me): List<NutritionStandard>? {
        return me.user
            .body_profiles
            .lastOrNull()
            ?.nutritionStandards
            ?.map { standard ->
                NutritionStandard(
                    name = standard.nutrition_name,
                    nameLabel = standard.nutrition_name_label,
                    nutritionFormat = standard.nutrition_format,
                    maxIntake = standard.max_intake,
                    formatMaxIntake = standard.maxIntakeFormatted,
                    recommendedIntakeMax = standard.recommended_intake_range.max,
                    recommendedIntakeMin = standard.recommended_intake_range.min,
                    warningIntakeMax = standard.warning_intake_range.max,
                    warningIntakeMin = standard.warning_intake_range.min,
                    tolerantIntakeMax = standard.tolerant_intake_range.max,
                    tolerantIntakeMin = standard.tolerant_intake_range.min,
                    fundamental = standard.fundamental,
                    manual = standard.manual,
                    displayNumericalCondition = standard.display_numerical_condition
                )
            }
    }

    suspend fun insertNutritionStandard(
        me: Me,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ) {
        // When toEntities gives null, the repository is never called, so none of onStart, onError
        // or onComplete runs and the caller gets no signal at all.
        toEntities(me = me)?.let { nutritionStandards ->
            repository.insertNutritionStandard(
                nutritionStandard = nutritionStandards,
                onStart = onStart,
                onError = onError,
                onComplete = onComplete
            )
        }
    }
}
