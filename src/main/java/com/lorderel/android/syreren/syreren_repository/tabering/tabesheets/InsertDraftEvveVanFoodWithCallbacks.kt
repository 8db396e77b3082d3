/*
 * Inserts a list of draft foods and reports progress through four callbacks instead of throwing.
 */
package com.lorderel.android.syreren.syreren_repository.tabering.tabesheets

import com.lorderel.android.syreren.database.entity.DraftEvveVanFood

suspend fun EvveVanRepositoryImpl.insertDraftEvveVanFoodWithCallbacks(
    draftEvveVanFood: List<DraftEvveVanFood>,
    onStart: () -> Unit,
    onSuccess: () -> Unit,
    onError: (Throwable) -> Unit,
    onComplete: () -> Unit,
) {
    try {
        onStart()
        memoryDatabase.draftEvveVanDao().insertAllDraftEvveVanFood(draftEvveVanFood)
        onSuccess()
    } catch (e: Throwable) {
        // Exceptions from onStart, the insert or onSuccess all end up here, so onSuccess never
        // runs after a failed insert.
        onError(e)
    } finally {
        // Runs after either onSuccess or onError, so callers can put cleanup here.
        onComplete()
    }
}
