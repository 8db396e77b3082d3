/*
 * Trashes a recipe's bookmark through the bookmarks repository's patch call, forwarding the id
 * with start, error and completion callbacks.
 */
package domain.recipe

import com.lorderel.android.syreren.syreren_repository.recipe_bookmarks.RecipeBookmarksRepository

class RecipeBookmarkTrasher(private val repository: RecipeBookmarksRepository) {
    fun trashRecipeBookmark(
        recipeId: Int,
        onStart: () -> Unit,
        onError: (e: Throwable) -> Unit,
        onComplete: () -> Unit,
    ) =
        repository.patchTrashRecipeBookmark(recipeId, onStart, onComplete, onError)
}
