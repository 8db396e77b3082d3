/*
 * Fetches one recipe by id, forwarding the geometry list and the start, error and completion
 * callbacks to the repository and returning its result unchanged.
 */
package domain.recipe

import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.syreren.syreren_repository.recipe.RecipeRepository

class RecipeFetcher(private val repository: RecipeRepository) {
	fun fetchRecipe(
		recipeId: Int,
		geometries: List<KinuPhotoGeometryParameter>,
		onStart: () -> Unit,
		onError: (e: Throwable) -> Unit,
		onComplete: () -> Unit,
	) =
		repository.getRecipe(recipeId, geometries, onStart, onError, onComplete)
}
