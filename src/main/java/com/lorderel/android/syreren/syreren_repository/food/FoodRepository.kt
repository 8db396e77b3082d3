/*
 * Declares food storage operations: one query for a food with its nutritions, and two inserts.
 * Each suspends and takes onStart, onError and onComplete callbacks. The inserts return nothing,
 * so callers learn of failure only through onError.
 */
package com.lorderel.android.syreren.syreren_repository.food

import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.syreren.database.entity.Food
import com.lorderel.android.syreren.database.entity.FoodNutrition
import kotlinx.coroutines.flow.Flow

interface FoodRepository {
    /**
     * Returns a Flow of the food for foodId together with its nutritions. The geometry list is
     * passed along with the id.
     */
    suspend fun getFoodNutrition(
        foodId: Int,
        geometries: List<KinuPhotoGeometryParameter>,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ): Flow<com.lorderel.android.syreren.database.entity.FoodWithNutritions>

    suspend fun insertFood(
        food: Food,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    )

    suspend fun insertFoodNutrition(
        nutritions: List<FoodNutrition>,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    )
}
