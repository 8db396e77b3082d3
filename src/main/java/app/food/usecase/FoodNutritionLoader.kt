package app.food.usecase

import com.lorderel.android.data.model.Nutrition
import com.lorderel.android.syreren.syreren_repository.food.FoodRepository

class FoodNutritionLoader(
    private val foodRepository: FoodRepository,
) {

    /**
     * Passes every argument through to FoodRepository.getFoodNutrition unchanged and returns its
     * result; the repository decides when each callback runs.
     */
    suspend fun loadFoodNutrition(
        foodId: Int,
        nutritions: List<Nutrition>,
        onStart: () -> Unit,
        onError: (Exception) -> Unit,
        onFinish: () -> Unit,
    ) = foodRepository.getFoodNutrition(
        foodId = foodId,
        nutritions = nutritions,
        onStart = onStart,
        onError = onError,
        onFinish = onFinish,
    )
}
