/*
 * Posts a weighted food to BrateRen through the menu repository, sending only an id and a gram
 * value. The two overloads accept either a MenuFood or a Food and differ only in which fields they
 * read.
 */
package app.menu.api

import com.lorderel.android.data.model.MenuFood
import com.lorderel.android.syreren.database.entity.Food
import com.lorderel.android.syreren.syreren_repository.menu.ApiMenuRepository

class DraftWeightedFoodPoster(private val menuRepository: ApiMenuRepository) {
    suspend fun postBrateRenWeightedFood(
        menuFood: MenuFood,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onFinish: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        menuRepository.postBrateRenWeightedFood(
            menuFood.food_id, menuFood.gram, onStart, onComplete, onFinish, onError
        )
    }

    /**
     * Builds the same request from a Food, using its foodId and gram fields instead of food_id and
     * gram.
     */
    suspend fun postBrateRenWeightedFood(
        food: Food,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onFinish: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        menuRepository.postBrateRenWeightedFood(
            food.foodId, food.gram, onStart, onComplete, onFinish, onError
        )
    }
}
