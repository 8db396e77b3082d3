/*
 * Deletes all draft sheet data inside one Room transaction, calling onStart first, then onError on
 * any throw, then onComplete regardless.
 */
package com.lorderel.android.syreren.syreren_repository.tabering.tabesheets

import androidx.room.withTransaction

import kotlinx.coroutines.CoroutineScope

/**
 * 下書きのたべシートをトランザクション内ですべて取り除きます。
 *
 * @param onStart 開始時に呼ばれます。
 * @param onError エラー発生時に呼ばれます。
 * @param onComplete 終了時に呼ばれます。
 */
internal class DeleteDraftEvveVan(
    private val onStart: () -> Unit,
    private val repository: EvveVanRepositoryImpl,
    private val onError: (Throwable) -> Unit,
    private val onComplete: () -> Unit
) {
    suspend operator fun CoroutineScope.invoke() {
        try {
            onStart()
            // withTransaction rolls back every delete if one fails, so the draft is never left
            // partly cleared.
            repository.memoryDatabase.withTransaction {
                DeleteDraftEvveVanAll(repository).invoke()
            }
        } catch (e: Throwable) {
            onError(e)
        } finally {
            onComplete()
        }
    }
}
