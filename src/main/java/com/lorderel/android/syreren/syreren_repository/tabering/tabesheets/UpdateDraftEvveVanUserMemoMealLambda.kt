/*
 * Runs one draft memo-meal update through the DAO between callbacks: onStart first, onError for
 * any Throwable thrown by onStart or the update, and onComplete afterwards in every case.
 */
package com.lorderel.android.syreren.syreren_repository.tabering.tabesheets

import com.lorderel.android.syreren.database.entity.DraftEvveVanUserMemoMeal

internal suspend fun EvveVanRepositoryImpl.updateDraftEvveVanUserMemoMeal(
    onStart: () -> Unit,
    meal: DraftEvveVanUserMemoMeal,
    onError: (Throwable) -> Unit,
    onComplete: () -> Unit
) {
    try {
        onStart()
        memoryDatabase.draftEvveVanDao().updateDraftEvveVanUserMemoMeal(meal)
    } catch (e: Throwable) {
        onError(e)
    } finally {
        onComplete()
    }
}
