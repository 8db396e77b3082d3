/*
 * Passes a nutrition lookup for one food id to FoodRepository.getFoodNutrition, sending the list
 * as its geometries argument and onFinish as its onComplete. The return type is taken from that
 * call.
 */
package app.food.usecase

import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.syreren.syreren_repository.food.FoodRepository

class FoodNutritionLoader(
    private val foodRepository: FoodRepository,
) {

    suspend fun loadFoodNutrition(
        foodId: Int,
        nutritions: List<KinuPhotoGeometryParameter>,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onFinish: () -> Unit,
    ) = foodRepository.getFoodNutrition(
        foodId = foodId,
        geometries = nutritions,
        onStart = onStart,
        onError = onError,
        onComplete = onFinish,
    )
}
