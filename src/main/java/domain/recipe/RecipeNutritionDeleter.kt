/*
 * Suspend wrapper that hands the recipe id and the start, error and completion callbacks to the
 * repository's delete call and returns its result.
 */
package domain.recipe

import com.lorderel.android.syreren.syreren_repository.recipe.RecipeRepository

/**
 * Recipeに関係するNutritionを削除する
 */
class RecipeNutritionDeleter(private val repository: RecipeRepository) {
    suspend fun deleteRecipeNutritions(
        recipeId: Int,
        onStart: () -> Unit,
        onError: (e: Throwable) -> Unit,
        onComplete: () -> Unit,
    ) =
        repository.deleteRecipeNutritions(recipeId, onStart, onError, onComplete)
}
