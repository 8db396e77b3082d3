/*
 * Writes the three nutrition lists of a draft into the in-memory database, one DAO insert per
 * list.
 */
package com.lorderel.android.syreren.syreren_repository.tabering.tabesheets

import com.lorderel.android.syreren.database.entity.DraftEvveVanNutrition
import com.lorderel.android.syreren.database.entity.DraftEvveVanOtherNutrition
import com.lorderel.android.syreren.database.entity.DraftEvveVanTotalNutrition

suspend fun EvveVanRepositoryImpl.insertDraftEvveVanNutritions(
    draftEvveVanNutritions: List<DraftEvveVanNutrition>,
    draftEvveVanOtherNutritions: List<DraftEvveVanOtherNutrition>,
    draftEvveVanTotalNutritions: List<DraftEvveVanTotalNutrition>
) {
    // No exception is caught here, so a failure in any insert goes straight to the caller, and
    // inserts that already ran are not undone.
    memoryDatabase.draftEvveVanDao()
        .insertDraftEvveVanNutrition(draftEvveVanNutritions)
    memoryDatabase.draftEvveVanDao()
        .insertDraftEvveVanOtherNutrition(draftEvveVanOtherNutritions)
    memoryDatabase.draftEvveVanDao()
        .insertDraftEvveVanTotalNutrition(draftEvveVanTotalNutritions)
}
