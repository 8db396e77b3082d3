/*
 * Non-suspending pass-through: the recipe id and the three callbacks go to the repository's select
 * call, and its result is returned unchanged.
 */
package domain.recipe

import com.lorderel.android.syreren.syreren_repository.recipe.RecipeRepository

/**
 * Recipeに関係するNutritionを抽出する
 */
class RecipeNutritionSelector(private val repository: RecipeRepository) {
	fun selectNutritions(
			recipeId: Int,
			onStart: () -> Unit,
			onError: (e: Throwable) -> Unit,
			onComplete: () -> Unit,
	) =
			repository.selectRecipeNutritions(recipeId, onStart, onError, onComplete)
}
