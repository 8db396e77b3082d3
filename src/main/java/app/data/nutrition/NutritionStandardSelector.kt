/*
 * Queries stored nutrition standards by delegating to the repository and returning its result,
 * with the callbacks passed by position.
 */
package app.data.nutrition

import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository

class NutritionStandardSelector(private val repository: ApiCommonRepository) {

    fun selectNutritionStandards(
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ) = repository.selectNutritionStandards(onStart, onError, onComplete)
}
