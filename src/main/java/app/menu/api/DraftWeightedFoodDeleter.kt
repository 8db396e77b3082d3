/*
 * Deletes a weighted food from BrateRen via the menu repository; only the food's foodId is sent,
 * and the four callbacks pass through in the order received.
 */
package app.menu.api

import com.lorderel.android.syreren.database.entity.Food
import com.lorderel.android.syreren.syreren_repository.menu.ApiMenuRepository

class DraftWeightedFoodDeleter(private val menuRepository: ApiMenuRepository) {
    suspend fun deleteBrateRenWeightedFood(
        food: Food,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onFinish: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        menuRepository.deleteBrateRenWeightedFood(
            food.foodId, onStart, onComplete, onFinish, onError
        )
    }
}
