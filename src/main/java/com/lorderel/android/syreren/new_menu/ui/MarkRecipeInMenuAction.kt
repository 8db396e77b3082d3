/*
 * Action that marks one recipe as bookmarked in the menu state by rebuilding the bookmark list it
 * was given.
 */
package com.lorderel.android.syreren.new_menu.ui

import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe

internal class MarkRecipeInMenuAction(
    private val list: List<MenuViewModel.MenuRecipeBookmarks>?,
    private val model: MenuViewModel,
    private val recipe: Recipe,
) : () -> Unit {
    override fun invoke() {
        val newList = list?.map {
            if (it.recipeId == recipe.id) {
                // Only entries whose recipeId matches change; for example, a count of 4 becomes 5
                // and isMarked becomes true.
                it.copy(isMarked = true, bookmarkCount = it.bookmarkCount + 1)
            } else {
                it
            }
        }
        // A null list keeps the current menuUiState.
        newList?.let { model.menuUiState.value = model.menuUiState.value?.copy(recipeBookmarks = it) }
    }
}
