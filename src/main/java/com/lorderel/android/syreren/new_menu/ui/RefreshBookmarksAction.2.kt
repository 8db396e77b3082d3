package com.lorderel.android.syreren.new_menu.ui

class RefreshBookmarksAction(
    private val model: MenuViewModel
) : () -> Unit {
    override fun invoke() {
        // Delegates entirely to the repository; the UI state is not touched here.
        model.recipeBookmarksRepository.refreshRecipeBookmarks()
    }
}
