/*
 * Declares the recipe data operations: storing recipes and their nutrition rows, deleting a
 * recipe's nutrition rows, reading a recipe's detail, ingredients and nutrition, paging recently
 * opened recipes, listing search tags, and posting a count increment for a recipe. Seven of the
 * nine operations also take onStart, onError and onComplete callbacks. The operations that store,
 * delete or post are suspend functions. Reads return Flows, except getSearchTags, which returns a
 * plain list at once.
 */
package com.lorderel.android.syreren.syreren_repository.recipe

import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.syreren.database.entity.Recipe
import com.lorderel.android.syreren.database.entity.RecipeNutrition
import com.lorderel.android.data.model.Ingredients
import kotlinx.coroutines.flow.Flow
import com.lorderel.android.syreren.syreren_network.recipe.response.RecipeDetailResponse

interface RecipeRepository {

    suspend fun insertRecipe(
        recipes: List<Recipe>,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    )

    suspend fun insertRecipeNutritions(
        recipeNutritions: List<RecipeNutrition>,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    )

    suspend fun deleteRecipeNutritions(
        recipeId: Int,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    )

    /**
     * Pages of the recipes the user opened recently.
     */
    fun getLastRecipeAccessTimes(
        perPage: Int,
        geometries: List<KinuPhotoGeometryParameter>
    ): Flow<androidx.paging.PagingData<com.lorderel.android.syreren.database.entity.HistoryAccessRecipe>>

    /**
     * geometries defaults to an empty list, so callers that skip it must name the callback
     * arguments that follow.
     */
    fun getRecipe(
        recipeId: Int,
        geometries: List<KinuPhotoGeometryParameter> = emptyList(),
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ): Flow<RecipeDetailResponse?>

    fun getRecipeIngredients(
        recipeId: Int,
        servings: Int,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ): Flow<Ingredients?>

    fun getSearchTags(): List<String>

    fun selectRecipeNutritions(
        recipeId: Int,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ): Flow<List<RecipeNutrition>>

    /**
     * Both suspends and returns a Flow with no declared element type.
     */
    suspend fun postRecipeIncrementRecipeCount(
        recipeId: Int,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ): Flow<*>
}
