/*
 * Saves a food and its nutrition rows together inside one Room transaction on the memory database.
 * Each method inserts the food entity first, then maps its nutrition items to entities keyed by
 * the food's id and inserts them through the same repository. The caller's onStart, onError and
 * onFinish go to every repository call, so they may fire once per insert, and onFinish is passed
 * as the repository's onComplete. insertMenuFood also takes its own onComplete, which it calls
 * once the nutrition step is done or skipped.
 */
package app.food.usecase

import androidx.room.withTransaction
import com.lorderel.android.data.model.MenuFood
import com.lorderel.android.data.model.WeightedFood
import com.lorderel.android.syreren.database.MemorySyrerenDatabase
import com.lorderel.android.syreren.database.ext.toFoodNutritionEntity
import com.lorderel.android.syreren.syreren_repository.food.FoodRepository
import com.lorderel.android.syreren.syreren_repository.util.toFoodLocalEntityTable

class FoodInsertUseCase(
    private val foodRepository: FoodRepository,
    private val memorySyrerenDatabase: MemorySyrerenDatabase,
) {

    suspend fun insertMenuFood(
        menuFood: MenuFood,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit,
        onFinish: () -> Unit,
    ) {
        val nutritions = menuFood.nutritions
        memorySyrerenDatabase.withTransaction {
            foodRepository.insertFood(
                food = menuFood.toFoodLocalEntityTable(),
                onStart = onStart,
                onError = onError,
                onComplete = onFinish,
            )

            // A null or empty nutrition list skips the second insert, but onComplete still runs,
            // so callers get completion for a food that has no nutrition.
            if (nutritions.isNullOrEmpty()) {
                onComplete()
                return@withTransaction
            }
            // Every nutrition entity is linked by menuFood.food_id.
            val foodNutritionEntities = nutritions.map {
                it.toFoodNutritionEntity(menuFood.food_id)
            }
            foodRepository.insertFoodNutrition(
                nutritions = foodNutritionEntities,
                onStart = onStart,
                onError = onError,
                onComplete = onFinish,
            )
            // This runs inside the transaction block, before the transaction commits.
            onComplete()
        }
    }

    suspend fun insertWeightedFood(
        weightedFood: WeightedFood,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onFinish: () -> Unit,
    ) {
        memorySyrerenDatabase.withTransaction {
            foodRepository.insertFood(
                food = weightedFood.toFoodLocalEntityTable(),
                onStart = onStart,
                onError = onError,
                onComplete = onFinish,
            )
            // There is no empty check here, so an empty list still reaches insertFoodNutrition,
            // and this method takes no separate onComplete.
            val foodNutritionEntities = weightedFood.nutritions.map {
                it.toFoodNutritionEntity(weightedFood.id)
            }
            foodRepository.insertFoodNutrition(
                nutritions = foodNutritionEntities,
                onStart = onStart,
                onError = onError,
                onComplete = onFinish,
            )
        }
    }
}
