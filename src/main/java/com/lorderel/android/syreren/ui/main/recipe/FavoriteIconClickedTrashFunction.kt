/*
 * Handles a favorite icon tap: lowers the shown bookmark count, then trashes the current bookmark
 * in a view model coroutine and sets the icon from the first response's marked state.
 */
package com.lorderel.android.syreren.ui.main.recipe

import androidx.lifecycle.viewModelScope
import app.datetime.isNullOrZero
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

private class FavoriteIconClickedTrashFunction(
    private val bookmarksCount: Int?,
    private val viewModel: RecipeViewModel
) : Function0<Unit> {
    override fun invoke() {
        // A count is lowered only when isNullOrZero rejects it, so 3 shows as 2 while null or 0
        // stays, and the error handler still gets the original count.
        if ((!isNullOrZero(bookmarksCount))) {
            viewModel.bookmarksCountLiveData.value = bookmarksCount?.minus(1)
        }
        // Replacing the job cancels any earlier unfinished trash request.
        viewModel.currentJob?.cancel()
        viewModel.currentJob = viewModel.viewModelScope.launch {
            viewModel.recipeBookmarksRepository.patchTrashRecipeBookmark(
                bookmarkId = viewModel.recipeBookmark.id,
                networkCallFunction = RecipeBookmarkTrashFunction,
                dataHandler = RecipeBookmarkTrashedHandler(viewModel),
                errorHandler = RecipeBookmarkTrashErrorHandler(viewModel, bookmarksCount)
            ).first { response ->
                viewModel.favoriteIconLiveData.value =
                    viewModel.favoriteIconFor(
                        response.recipeBookmark.isMarked()
                    )
                // Only the first response is handled.
                true
            }
        }
    }
}
