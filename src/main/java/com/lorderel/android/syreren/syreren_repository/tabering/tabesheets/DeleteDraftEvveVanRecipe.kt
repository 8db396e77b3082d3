/*
 * Removes one recipe from the draft sheet by recipeId through the draft DAO, outside any
 * transaction; onStart runs first, any throw (including one from onStart) goes to onError, and
 * onComplete always runs last.
 */
package com.lorderel.android.syreren.syreren_repository.tabering.tabesheets

import com.lorderel.android.syreren.database.entity.Recipe

import kotlinx.coroutines.CoroutineScope

/**
 * 下書きのたべシートから[recipe]を取り除きます。
 *
 * @param onStart 開始時に呼ばれます。
 * @param onError エラー発生時に呼ばれます。
 * @param onComplete 終了時に呼ばれます。
 */
internal class DeleteDraftEvveVanRecipe(
    private val onStart: () -> Unit,
    private val repository: EvveVanRepositoryImpl,
    private val recipe: Recipe,
    private val onError: (Throwable) -> Unit,
    private val onComplete: () -> Unit
) {
    suspend operator fun CoroutineScope.invoke() {
        try {
            onStart()
            repository.memoryDatabase.draftEvveVanDao().deleteByRecipeId(
                recipe.recipeId,
            )
        } catch (e: Throwable) {
            onError(e)
        } finally {
            // Runs after onError as well as after success.
            onComplete()
        }
    }
}
