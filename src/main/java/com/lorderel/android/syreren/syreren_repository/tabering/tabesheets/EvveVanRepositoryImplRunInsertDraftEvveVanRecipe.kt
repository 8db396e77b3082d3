/*
 * Inserts draft recipes through the in-memory database's DAO and turns the outcome into the
 * caller's start, success, error and completion callbacks.
 */
package com.lorderel.android.syreren.syreren_repository.tabering.tabesheets

import com.lorderel.android.syreren.database.entity.DraftEvveVanRecipe

internal suspend fun EvveVanRepositoryImpl.runInsertDraftEvveVanRecipe(
    onStart: () -> Unit,
    draftEvveVanRecipe: List<DraftEvveVanRecipe>,
    onSuccess: () -> Unit,
    onError: (Throwable) -> Unit,
    onComplete: () -> Unit
) {
    try {
        onStart()
        memoryDatabase.draftEvveVanDao().insertAllDraftEvveVanRecipe(draftEvveVanRecipes = draftEvveVanRecipe)
        onSuccess()
    } catch (ex: Throwable) {
        onError(ex)
    } finally {
        // Runs last on both paths, after either onSuccess or onError.
        onComplete()
    }
}
