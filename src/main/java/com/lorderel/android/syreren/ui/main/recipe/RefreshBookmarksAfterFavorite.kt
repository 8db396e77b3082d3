/*
 * Completion callback for a favorite action that asks the model's bookmark repository to refresh
 * recipe bookmarks.
 */
package com.lorderel.android.syreren.ui.main.recipe

internal class RefreshBookmarksAfterFavorite(private val model: RecipeViewModel) : () -> Unit {
  override fun invoke() {
    model.bookmarkRepository().refreshRecipeBookmarks()
  }
}
