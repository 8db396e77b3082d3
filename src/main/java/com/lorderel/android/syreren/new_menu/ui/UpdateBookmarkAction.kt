/*
 * Marks one recipe as not bookmarked in a list of bookmark entries and writes the result into the
 * menu UI state's draft shopping list recipes.
 */
package com.lorderel.android.syreren.new_menu.ui

import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe

class UpdateBookmarkAction(
    private val list: List<MenuViewModel.MenuRecipeBookmarks>?,
    private val model: MenuViewModel,
    private val recipe: Recipe
) : () -> Unit {
    override fun invoke() {
        // Only entries whose recipe id equals the recipe's id change: a count of 5 becomes 4 and
        // isMarked turns false; others pass through unchanged.
        val list = list?.map { item ->
            if (item.recipeId == recipe.id) {
                item.copy(
                    isMarked = false,
                    bookmarkCount = item.bookmarkCount - 1
                )
            } else {
                item
            }
        }
        // A null list keeps the current UI state.
        list?.let {
            model.menuUiState.value = model.menuUiState.value?.copy(
                draftShoppingListRecipes = it
            )
        }
    }
}
