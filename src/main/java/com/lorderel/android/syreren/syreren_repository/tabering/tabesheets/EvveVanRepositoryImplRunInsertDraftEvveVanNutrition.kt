/*
 * Writes three lists of draft nutrition rows to the in-memory database as one Room transaction and
 * reports progress through the caller's callbacks. There is no success callback, so a caller can
 * treat success only as onComplete arriving without an earlier onError.
 */
package com.lorderel.android.syreren.syreren_repository.tabering.tabesheets

import androidx.room.withTransaction
import com.lorderel.android.syreren.database.entity.DraftEvveVanNutrition
import com.lorderel.android.syreren.database.entity.DraftEvveVanOtherNutrition
import com.lorderel.android.syreren.database.entity.DraftEvveVanTotalNutrition

internal suspend fun EvveVanRepositoryImpl.runInsertDraftEvveVanNutrition(
    onStart: () -> Unit,
    onError: (Throwable) -> Unit,
    onComplete: () -> Unit,
    draftEvveVanNutritions: List<DraftEvveVanNutrition>,
    draftEvveVanOtherNutritions: List<DraftEvveVanOtherNutrition>,
    draftEvveVanTotalNutritions: List<DraftEvveVanTotalNutrition>
) {
    try {
        onStart()
        // If any of the three inserts throws, the transaction rolls back the earlier ones, so one
        // call never leaves a partial batch in the tables.
        memoryDatabase.withTransaction {
            val dao = memoryDatabase.draftEvveVanDao()
            dao.insertDraftEvveVanNutrition(draftEvveVanNutritions = draftEvveVanNutritions)
            dao.insertDraftEvveVanOtherNutrition(draftEvveVanOtherNutritions = draftEvveVanOtherNutritions)
            dao.insertDraftEvveVanTotalNutrition(draftEvveVanTotalNutritions = draftEvveVanTotalNutritions)
        }
    } catch (ex: Throwable) {
        onError(ex)
    } finally {
        onComplete()
    }
}
