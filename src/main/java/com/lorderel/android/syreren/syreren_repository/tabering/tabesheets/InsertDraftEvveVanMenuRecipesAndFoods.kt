/*
 * Inserts draft recipes and foods together and reports progress through the same callback sequence
 * as the food-only insert.
 */
package com.lorderel.android.syreren.syreren_repository.tabering.tabesheets

import androidx.room.withTransaction

import com.lorderel.android.syreren.database.entity.DraftEvveVanFood
import com.lorderel.android.syreren.database.entity.DraftEvveVanRecipe

suspend fun EvveVanRepositoryImpl.insertDraftEvveVanMenuRecipesAndFoods(
    draftEvveVanRecipe: List<DraftEvveVanRecipe>,
    draftEvveVanFood: List<DraftEvveVanFood>,
    onStart: () -> Unit,
    onSuccess: () -> Unit,
    onError: (Throwable) -> Unit,
    onComplete: () -> Unit,
) {
    try {
        onStart()
        // Within withTransaction, the two inserts are committed together, or rolled back together
        // if either one throws.
        memoryDatabase.withTransaction {
            memoryDatabase.draftEvveVanDao()
                .insertAllDraftEvveVanRecipe(draftEvveVanRecipe)
            memoryDatabase.draftEvveVanDao().insertAllDraftEvveVanFood(draftEvveVanFood)
        }
        // Reached only after the transaction has finished without an exception.
        onSuccess()
    } catch (e: Throwable) {
        onError(e)
    } finally {
        onComplete()
    }
}
