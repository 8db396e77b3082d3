/*
 * Wraps recipe request params into a new recipe filter state.
 */
package app.formatting

import com.lorderel.android.syreren.syreren_repository.old.params.RecipesParams
import recipesearch.RecipeFilterState

fun RecipesParams.createRecipesQuery(): RecipeFilterState {
  return RecipeFilterState(this)
}
