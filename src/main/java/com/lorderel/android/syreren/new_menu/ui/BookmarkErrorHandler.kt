/*
 * On any error, puts the given recipe list back and sets the bookmark error message.
 */
package com.lorderel.android.syreren.new_menu.ui

import res.AppStrings

class BookmarkErrorHandler(
    private val model: MenuViewModel,
    private val list: List<MenuViewModel.MenuRecipeBookmarks>?
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // With no current state, the safe call gives null, so null is stored back.
        model.menuUiState.value = model.menuUiState.value?.copy(
            draftShoppingListRecipes = list,
            errorMessage = model.resourceUtil.getString(AppStrings.bookmarkErrorMessage)
        )
    }
}
