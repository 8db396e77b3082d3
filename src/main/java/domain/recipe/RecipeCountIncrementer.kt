/*
 * Suspend wrapper that forwards the recipe id with start, error and completion callbacks to the
 * repository's increment request and returns its result.
 */
package domain.recipe

import com.lorderel.android.syreren.syreren_repository.recipe.RecipeRepository

/**
 * Recipeのカウントをincrementする
 */
class RecipeCountIncrementer(private val repository: RecipeRepository) {
	suspend fun incrementRecipeCount(
		recipeId: Int,
		onStart: () -> Unit,
		onError: (e: Throwable) -> Unit,
		onComplete: () -> Unit,
	) =
			repository.postRecipeIncrementRecipeCount(recipeId, onStart, onError, onComplete)
}
