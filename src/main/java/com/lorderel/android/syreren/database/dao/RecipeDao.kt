/*
 * Stores recipes with a REPLACE batch insert and a lookup by id.
 */
package com.lorderel.android.syreren.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorderel.android.syreren.database.entity.Recipe

@Dao
interface RecipeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecipes(recipes: List<Recipe>)

    /**
     * Neither suspend nor a Flow, so it runs synchronously on the caller's thread. It returns an
     * empty list when no recipe matches.
     */
    @Query("SELECT * FROM recipe WHERE id = :recipeId")
    fun getRecipeById(recipeId: Int): List<Recipe>
}
