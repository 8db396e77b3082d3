/*
 * Forwards a request to delete stored nutrition standards to the repository, passing the caller's
 * start, error and completion callbacks through unchanged.
 */
package app.data.nutrition

import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository

class NutritionStandardDeleter(private val repository: ApiCommonRepository) {

    suspend fun deleteNutritionStandard(
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ) {
        repository.deleteNutritionStandard(
            onStart = onStart,
            onError = onError,
            onComplete = onComplete
        )
    }
}
