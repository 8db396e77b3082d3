/*
 * Looks up the bookmark entry for a recipe in the menu's bookmark list. If the entry has a
 * bookmark id, it runs the view model's recipe-box check with two callbacks, and each callback
 * collects the trash-patch flow. Otherwise it puts a message on the menu UI state. The nested
 * collector gives the list, the model and the recipe to the action and error objects, then waits
 * for one accepted response.
 */
package com.lorderel.android.syreren.new_menu.ui

import androidx.lifecycle.viewModelScope
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import res.AppStrings

internal class BookmarkStateUpdater(
    private val list: List<MenuViewModel.MenuRecipeBookmarks>?,
    private val model: MenuViewModel,
    private val recipe: Recipe
) {

    suspend fun update() {
        // A null list, no entry with a matching recipeId, or a null recipeBookmarkId all fall
        // through to the run block below.
        list?.find { it.recipeId == recipe.id }?.recipeBookmarkId?.let { id ->
            val collector = RecipeBookmarkFlowCollector(model, id, list, recipe)
            model.runRecipeBoxCheck(
                id,
                {
                    collector.collect()
                },
                {
                    // This callback starts collection in viewModelScope, so the collection does
                    // not run in the caller's coroutine.
                    model.viewModelScope.launch { collector.collect() }
                }
            )
        } ?: kotlin.run {
            // No bookmark found for this recipe: show the message in the UI state
            model.menuUiState.value = model.menuUiState.value?.copy(
                loadingMessage = model.resourceUtil.getString(AppStrings.ALREADY_IN_RECIPE_BOX)
            )
        }
    }
    
    class RecipeBookmarkFlowCollector(
        private val model: MenuViewModel,
        private val recipeBookmarkId: Int,
        private val list: List<MenuViewModel.MenuRecipeBookmarks>,
        private val recipe: Recipe
    ) {
        suspend fun collect() {
            // This suspends until BookmarkResponseHandler accepts an emission, and first then
            // stops the flow. If the flow completes with nothing accepted, first throws.
            model.patchTrashRecipeBookmarkUseCase.execute(
                recipeBookmarkId,
                UpdateBookmarkAction(list, model, recipe),
                BookmarkErrorHandler(model, list),
                RefreshBookmarksAction(model),
            ).first(
                BookmarkResponseHandler()::invoke
            )
        }
    }
}
