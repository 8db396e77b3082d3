/*
 * Converts the timing state to a draft, inserts it, notifies that it was saved within the given
 * scope, and then calls onSaved.
 */
package com.lorderel.android.syreren.ui.main.recipe

import kotlinx.coroutines.CoroutineScope
import evvevan.ui.EvveVanTimingState

internal suspend fun RecipeViewModel.saveDraftEvveVan(
    scope: CoroutineScope,
    state: EvveVanTimingState,
    onSaved: () -> Unit
) {
    // The notify step does not use the insert result; the chain only fixes the order: insert, then
    // notify, then onSaved.
    state.toDraftEvveVan()
            .let { draftEvveVan ->
                draftEvveVan
                        .let { insertDraftEvveVan(it) }
                        .let { notifyDraftSaved(scope) }
                        .also { onSaved() }
            }
}
