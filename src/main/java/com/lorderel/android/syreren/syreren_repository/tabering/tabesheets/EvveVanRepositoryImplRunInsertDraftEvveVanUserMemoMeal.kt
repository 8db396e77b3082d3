/*
 * Inserts draft user memo meals through the in-memory database's DAO and reports the outcome
 * through the caller's callbacks.
 */
package com.lorderel.android.syreren.syreren_repository.tabering.tabesheets

import com.lorderel.android.syreren.database.entity.DraftEvveVanUserMemoMeal

internal suspend fun EvveVanRepositoryImpl.runInsertDraftEvveVanUserMemoMeal(
    onStart: () -> Unit,
    draftEvveVanUserMemoMeal: List<DraftEvveVanUserMemoMeal>,
    onSuccess: () -> Unit,
    onError: (Throwable) -> Unit,
    onComplete: () -> Unit
) {
    try {
        // This call sits inside the try, so if onStart itself throws, the exception goes to
        // onError and onComplete still runs.
        onStart()
        memoryDatabase.draftEvveVanDao().insertAllDraftEvveVanUserMemoMeal(draftEvveVanUserMemoMeal = draftEvveVanUserMemoMeal)
        onSuccess()
    } catch (ex: Throwable) {
        onError(ex)
    } finally {
        onComplete()
    }
}
