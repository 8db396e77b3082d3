/*
 * Caches foods and their nutrition rows, keyed by food id. Reads are Flows. Replacing a food's
 * nutrition means deleting by food id and then calling insertAll, since REPLACE alone keeps rows
 * that are absent from the new list.
 */
package com.lorderel.android.syreren.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorderel.android.syreren.database.entity.Food
import com.lorderel.android.syreren.database.entity.FoodNutrition
import kotlinx.coroutines.flow.Flow

@Dao
interface FoodDao {
    /**
     * REPLACE overwrites conflicting nutrition rows and leaves other rows for the same food
     * untouched.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(foodNutritions: List<FoodNutrition>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFood(food: Food)

    @Query("SELECT * FROM food_nutrition WHERE food_id = :foodId")
    fun selectAll(foodId: Int): Flow<List<FoodNutrition>>

    /**
     * Emits null when no food has that id.
     */
    @Query("SELECT * FROM food WHERE id = :foodId")
    fun getFoodById(foodId: Int): Flow<Food?>

    /**
     * Run this before insertAll to replace a food's whole nutrition set.
     */
    @Query("DELETE FROM food_nutrition WHERE food_id = :foodId")
    suspend fun deleteByFoodId(foodId: Int)
}
