/*
 * Applies a bookmark response to the view model: stores the bookmark, pushes a count derived from
 * its marked flag, refreshes bookmark boxes, then calls back.
 */
package com.lorderel.android.syreren.ui.main.recipe

import com.lorderel.android.data.model.RecipeBookmark
import com.lorderel.android.data.model.RecipeBookmarkResponse

private suspend fun applyFavoriteBookmark(
  model: RecipeViewModel,
  action: (RecipeBookmark) -> Unit,
  it: RecipeBookmarkResponse
): Boolean
{
  model.setRecipeBookmark(it.recipeBookmark)
  model.bookmarkedLiveData().o(model.favoriteCountFor(it.recipeBookmark.isMarked))
  model.bookmarkBoxRepository().refreshRecipeBookmarkBoxes()
  // Reads the bookmark back from the model, so the callback gets the value set above.
  action(model.recipeBookmark())
  return true
}
