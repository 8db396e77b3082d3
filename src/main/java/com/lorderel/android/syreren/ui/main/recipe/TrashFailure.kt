package com.lorderel.android.syreren.ui.main.recipe

import events.AppEventBus
import recipesearch.RecipeSearchEvent

private class TrashFailure(private val model: RecipeViewModel, private val integer: Int?) : (
  Throwable
) -> Unit {
  override fun invoke(it: Throwable) {
    // On failure, posts a search event and restores the saved count, using 0 when it is null.
    AppEventBus.getDefault().post(RecipeSearchEvent())
    model.favoriteCountLiveData().o(this.integer ?: 0)
  }
}
