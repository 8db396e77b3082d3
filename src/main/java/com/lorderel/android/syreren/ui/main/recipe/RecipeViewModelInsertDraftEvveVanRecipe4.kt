/*
 * Failure callback that ignores the throwable's details and emits the localized insert-draft error
 * string on the view model's error channel.
 */
package com.lorderel.android.syreren.ui.main.recipe

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import res.AppStrings

internal class RecipeViewModelInsertDraftEvveVanRecipe4(
    private val scope: CoroutineScope,
    private val model: RecipeViewModel,
) : (
    Throwable
) -> Unit {
    override fun invoke(it: Throwable) {
        // invoke returns right away, and the emission runs later inside scope.
        scope.launch {
            model.errorChannelsOf().emitMessage(
                model.resourcesOf().getString(AppStrings.insertDraftErrorMessage)
            )
        }
    }
}
