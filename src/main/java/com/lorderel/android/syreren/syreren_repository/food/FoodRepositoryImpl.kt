/*
 * Keeps food records and their nutrition rows in a Room database and refreshes them from a remote
 * API. getFoodNutrition first emits the stored food with its nutritions. It then requests
 * nutrition from the API using the stored gram weight and the photo geometries, writes the
 * response in one transaction, and emits the re-read result. The two insert methods write entities
 * directly. Remote calls and writes run on the injected dispatcher, with caller callbacks
 * reporting start, error and completion.
 */
package com.lorderel.android.syreren.syreren_repository.food

import androidx.room.withTransaction
import app.datetime.collectWithCallbacks
import com.lorderel.android.data.model.FoodNutrition
import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.data.model.toQueryMap
import com.lorderel.android.syreren.database.MemorySyrerenDatabase
import com.lorderel.android.syreren.database.entity.Food
import com.lorderel.android.syreren.database.entity.FoodNutrition as FoodNutritionEntity
import com.lorderel.android.syreren.database.entity.FoodWithNutritions
import com.lorderel.android.syreren.database.ext.toFoodNutritionEntity
import com.lorderel.android.syreren.syreren_network.food.ApiFoodDataSource
import com.lorderel.android.syreren.syreren_repository.di.IODispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class FoodRepositoryImpl(
    private val apiDataSource: ApiFoodDataSource,
    private val memoryDatabase: MemorySyrerenDatabase,
    @IODispatcher private val dispatcher: CoroutineDispatcher
) : FoodRepository {

    /**
     * Turns the geometries into query parameters with toQueryMap; exceptions from the API call
     * propagate to the caller.
     */
    private suspend fun getFoodNutritionByRemote(
        foodId: Int,
        gram: Float,
        geometries: List<KinuPhotoGeometryParameter>
    ): FoodNutrition {
        return withContext(dispatcher) {
            apiDataSource.getFoodNutrition(foodId, gram, geometries.toQueryMap())
        }
    }

    // The food row with its nutrition rows (the FoodWithNutritions relation), from the two DAO queries.
    private fun getFoodWithNutritionsById(foodId: Int): Flow<FoodWithNutritions> =
        combine(memoryDatabase.foodDao().getFoodById(foodId).filterNotNull(), memoryDatabase.foodDao().selectAll(foodId), ::FoodWithNutritions)

    /**
     * The Food row and nutrition rows, keyed by foodNutrition.food.id, are inserted in one
     * transaction, so both commit together or neither does.
     */
    private suspend fun insertFoodNutritionByRemote(foodNutrition: FoodNutrition) {
        val food = Food.fromNetworkFoodNutrition(foodNutrition)
        val foodNutritions =
            foodNutrition.nutritions.map { it.toFoodNutritionEntity(foodNutrition.food.id) }
        memoryDatabase.withTransaction {
            memoryDatabase.foodDao().insertFood(food)
            memoryDatabase.foodDao().insertAll(foodNutritions)
        }
    }

    override suspend fun getFoodNutrition(
        foodId: Int,
        geometries: List<KinuPhotoGeometryParameter>,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ): Flow<FoodWithNutritions> {
        // The channel receives two values, the cached state and then the refreshed state.
        return callbackFlow {
            val foodWithNutritionsFlow = getFoodWithNutritionsById(foodId)
            // first() suspends until a food row with this id exists, because the food query is
            // filtered with filterNotNull.
            val originalFoodWithNutritions = foodWithNutritionsFlow.first()
            trySend(originalFoodWithNutritions)
            withContext(dispatcher) {
                // Fetch data from remote
                val foodNutrition = getFoodNutritionByRemote(foodId, originalFoodWithNutritions.food.gram.toFloat(), geometries)
                insertFoodNutritionByRemote(foodNutrition)
                val newFoodWithNutritionsFlow = getFoodWithNutritionsById(foodId)
                // A fresh query's first() reads the rows just written rather than waiting on the
                // earlier flow.
                trySend(newFoodWithNutritionsFlow.first())
            }
            // Keeps the channel open after both sends, so the flow ends only when its collector
            // cancels.
            awaitClose()
        }.collectWithCallbacks(onStart, onError, onComplete)
    }

    override suspend fun insertFood(
        food: Food,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ) {
        // onStart sits inside the try, so an exception it throws also reaches onError, and
        // onComplete runs in finally after success or error.
        withContext(dispatcher) {
            try {
                onStart()
                memoryDatabase.foodDao().insertFood(food)
            } catch (e: Throwable) {
                onError(e)
            } finally {
                onComplete()
            }
        }
    }

    override suspend fun insertFoodNutrition(
        nutritions: List<FoodNutritionEntity>,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ) {
        // Same pattern as insertFood; the whole list goes to insertAll in one call.
        withContext(dispatcher) {
            try {
                onStart()
                memoryDatabase.foodDao().insertAll(nutritions)
            } catch (e: Throwable) {
                onError(e)
            } finally {
                onComplete()
            }
        }
    }
}
