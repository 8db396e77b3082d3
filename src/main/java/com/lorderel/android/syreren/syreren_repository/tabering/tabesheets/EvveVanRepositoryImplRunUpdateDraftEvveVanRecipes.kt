/*
 * Updates existing draft recipe rows through the in-memory database's DAO, calling onStart first,
 * onError if the update throws, and onComplete at the end in every case.
 */
package com.lorderel.android.syreren.syreren_repository.tabering.tabesheets

import com.lorderel.android.syreren.database.entity.DraftEvveVanRecipe

internal suspend fun EvveVanRepositoryImpl.runUpdateDraftEvveVanRecipes(
    onStart: () -> Unit,
    draftEvveVanRecipe: List<DraftEvveVanRecipe>,
    onError: (Throwable) -> Unit,
    onComplete: () -> Unit
) {
    try {
        onStart()
        memoryDatabase.draftEvveVanDao().updateAllDraftEvveVanRecipe(draftEvveVanRecipes = draftEvveVanRecipe)
    } catch (ex: Throwable) {
        onError(ex)
    } finally {
        onComplete()
    }
}
