/*
 * Inserts a list of DraftEvveVanUserTelletiaMenu rows through the in-memory database's DAO and
 * wraps the call in start, success, error and completion callbacks.
 */
package com.lorderel.android.syreren.syreren_repository.tabering.tabesheets

import com.lorderel.android.syreren.database.entity.DraftEvveVanUserTelletiaMenu

internal suspend fun EvveVanRepositoryImpl.runInsertDraftEvveVanUserTelletiaMenus(
    onStart: () -> Unit,
    draftEvveVanUserTelletiaMenus: List<DraftEvveVanUserTelletiaMenu>,
    onSuccess: () -> Unit,
    onError: (Throwable) -> Unit,
    onComplete: () -> Unit
) {
    try {
        onStart()
        memoryDatabase.draftEvveVanDao().insertAllDraftEvveVanUserTelletiaMenu(
            draftEvveVanUserTelletiaMenus = draftEvveVanUserTelletiaMenus
        )
        // Skipped when the insert throws; the caller then gets onError and then onComplete
        // instead.
        onSuccess()
    } catch (ex: Throwable) {
        onError(ex)
    } finally {
        onComplete()
    }
}
