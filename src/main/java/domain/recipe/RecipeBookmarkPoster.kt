/*
 * Adds a bookmark for a recipe id by handing the id and three lifecycle callbacks to the bookmarks
 * repository and returning its result.
 */
package domain.recipe

import com.lorderel.android.syreren.syreren_repository.recipe_bookmarks.RecipeBookmarksRepository

class RecipeBookmarkPoster(private val repository: RecipeBookmarksRepository) {
    fun addRecipeBookmark(
        recipeId: Int,
        onStart: () -> Unit,
        onError: (e: Throwable) -> Unit,
        onComplete: () -> Unit,
    ) =
        repository.postRecipeBookmark(recipeId, onStart, onComplete, onError)
}
