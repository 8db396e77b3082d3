/*
 * Wraps a completion callback so that, after it runs, the model's bookmark box repository
 * refreshes its boxes and then their recipes.
 */
package com.lorderel.android.syreren.ui.main.recipe

private class RefreshBookmarkBoxes(
  private val action: () -> Unit,
  private val model: RecipeViewModel
) : () -> Unit {
  override fun invoke() {
    // The wrapped action runs first; if it throws, neither refresh happens.
    action()
    model.bookmarkBoxRepository().refreshRecipeBookmarkBoxes()
    model.bookmarkBoxRepository().refreshBookmarkBoxRecipes()
  }
}
