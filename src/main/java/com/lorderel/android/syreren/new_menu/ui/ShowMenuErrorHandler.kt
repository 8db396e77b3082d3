/*
 * Bookmark error handler that writes the given bookmark list into menuUiState together with a
 * bookmark-failure message; the throwable itself is not inspected.
 */
package com.lorderel.android.syreren.new_menu.ui

import res.AppStrings

internal class ShowMenuErrorHandler(
    private val model: MenuViewModel,
    private val list: List<MenuViewModel.MenuRecipeBookmarks>?,
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        model.menuUiState.value =
            list?.let {
                model.menuUiState.value?.copy(
                    recipeBookmarks = it,
                    errorMessage = model.resourceUtil.getString(AppStrings.bookmarkFailedMessage)
                )
            }
    }
}
