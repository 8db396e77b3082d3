/*
 * Removes one user memo meal from the draft sheet by its id via the draft DAO, with the same
 * onStart, onError and onComplete sequence as the other single-item deletes.
 */
package com.lorderel.android.syreren.syreren_repository.tabering.tabesheets

import com.lorderel.android.syreren.database.entity.DraftEvveVanUserMemoMeal

import kotlinx.coroutines.CoroutineScope

/**
 * 下書きのたべシートから[draftEvveVanUserMemoMeal]を取り除きます。
 *
 * @param onStart 開始時に呼ばれます。
 * @param onError エラー発生時に呼ばれます。
 * @param onComplete 終了時に呼ばれます。
 */
internal class DeleteDraftEvveVanUserMemoMeal(
    private val onStart: () -> Unit,
    private val repository: EvveVanRepositoryImpl,
    private val draftEvveVanUserMemoMeal: DraftEvveVanUserMemoMeal,
    private val onError: (Throwable) -> Unit,
    private val onComplete: () -> Unit
) {
    suspend operator fun CoroutineScope.invoke() {
        try {
            onStart()
            // id must be set, because a null id throws NullPointerException before the DAO is
            // called, and that exception reaches onError.
            repository.memoryDatabase.draftEvveVanDao().deleteByUserMemoMealId(
                draftEvveVanUserMemoMeal.id!!,
            )
        } catch (e: Throwable) {
            onError(e)
        } finally {
            onComplete()
        }
    }
}
