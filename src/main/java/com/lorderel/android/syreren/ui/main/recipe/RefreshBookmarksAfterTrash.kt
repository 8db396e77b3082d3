/*
 * Completion callback for a trash action that asks the model's bookmark repository to refresh
 * recipe bookmarks.
 */
package com.lorderel.android.syreren.ui.main.recipe

internal class RefreshBookmarksAfterTrash(private val model: RecipeViewModel) : () -> Unit {
  override fun invoke() {
    model.bookmarkRepository().refreshRecipeBookmarks()
  }
}
