/*
 * Caches nutrition rows per recipe id. The Flow read drives the UI, and delete-then-insertAll
 * replaces a recipe's whole set.
 */
package com.lorderel.android.syreren.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorderel.android.syreren.database.entity.RecipeNutrition
import kotlinx.coroutines.flow.Flow

@Dao
interface RecipeNutritionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(recipeNutritions: List<RecipeNutrition>)

    @Query("SELECT * FROM recipe_nutrition WHERE recipe_id = :recipeId")
    fun selectAll(recipeId: Int): Flow<List<RecipeNutrition>>

    /**
     * Clears one recipe's rows before a fresh insertAll, so stale entries from an earlier list are
     * removed.
     */
    @Query("DELETE FROM recipe_nutrition WHERE recipe_id = :recipeId")
    suspend fun deleteByRecipeId(recipeId: Int)
}
