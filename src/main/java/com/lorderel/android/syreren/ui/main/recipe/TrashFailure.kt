/*
 * Failure handler for a trash action, like the favorite one: posts a new RecipeSearchEvent, then
 * hands the captured count, or 0 when null, to the favorite-count live data.
 */
package com.lorderel.android.syreren.ui.main.recipe

import org.greenrobot.eventbus.EventBus
import recipesearch.RecipeSearchEvent

private class TrashFailure(private val model: RecipeViewModel, private val integer: Int?) : (
  Throwable
) -> Unit {
  override fun invoke(it: Throwable) {
    EventBus.getDefault().post(RecipeSearchEvent())
    model.favoriteCountLiveData().o(this.integer ?: 0)
  }
}
