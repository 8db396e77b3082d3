/*
 * Action that asks the bookmarks repository to refresh recipe bookmarks when invoked.
 */
package com.lorderel.android.syreren.new_menu.ui

internal class RefreshBookmarksAction(
    private val model: MenuViewModel,
) : () -> Unit {
    override fun invoke() {
        model.recipeBookmarksRepository.refreshRecipeBookmarks()
    }
}
