/*
 * Requests one page of a recipe's ingredients from the repository, forwarding the callbacks in the
 * same order and returning its result unchanged.
 */
package domain.recipe

import com.lorderel.android.syreren.syreren_repository.recipe.RecipeRepository

class RecipeIngredientsFetcher(private val repository: RecipeRepository) {
    fun fetchRecipeIngredients(
        recipeId: Int,
        page: Int,
        onStart: () -> Unit,
        onError: (e: Throwable) -> Unit,
        onComplete: () -> Unit
    ) = repository.getRecipeIngredients(recipeId, page, onStart, onError, onComplete)
}
