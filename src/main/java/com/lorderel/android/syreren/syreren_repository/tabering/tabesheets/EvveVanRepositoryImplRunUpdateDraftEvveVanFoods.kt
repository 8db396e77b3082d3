/*
 * Updates existing draft food rows through the in-memory database's DAO. Unlike the insert helpers
 * it has no success callback, so success shows only as onComplete without onError.
 */
package com.lorderel.android.syreren.syreren_repository.tabering.tabesheets

import com.lorderel.android.syreren.database.entity.DraftEvveVanFood

internal suspend fun EvveVanRepositoryImpl.runUpdateDraftEvveVanFoods(
    onStart: () -> Unit,
    draftEvveVanFood: List<DraftEvveVanFood>,
    onError: (Throwable) -> Unit,
    onComplete: () -> Unit
) {
    try {
        onStart()
        memoryDatabase.draftEvveVanDao().updateAllDraftEvveVanFood(draftEvveVanFoods = draftEvveVanFood)
    } catch (ex: Throwable) {
        onError(ex)
    } finally {
        onComplete()
    }
}
