/*
 * Resets the in-memory draft before storing a new one: the seven delete calls clear the draft and
 * its recipes, foods, memo meals and three nutrition tables, and then the draft row is inserted.
 */
package com.lorderel.android.syreren.syreren_repository.tabering.tabesheets

import com.lorderel.android.syreren.database.entity.DraftEvveVan

suspend fun EvveVanRepositoryImpl.deleteAndInsertDraftEvveVan(
    draftEvveVan: DraftEvveVan
): Long {
    memoryDatabase.draftEvveVanDao().deleteDraftEvveVan()
    memoryDatabase.draftEvveVanDao().deleteDraftEvveVanRecipes()
    memoryDatabase.draftEvveVanDao().deleteDraftEvveVanFoods()
    memoryDatabase.draftEvveVanDao().deleteDraftEvveVanUserMemoMeals()
    memoryDatabase.draftEvveVanDao().deleteDraftEvveVanNutritions()
    memoryDatabase.draftEvveVanDao().deleteDraftEvveVanOtherNutritions()
    memoryDatabase.draftEvveVanDao().deleteDraftEvveVanTotalNutritions()

    // The inserted draft is written only after every delete call has returned, and the DAO
    // insert's Long result is passed back unchanged.
    return memoryDatabase.draftEvveVanDao().insertDraftEvveVan(draftEvveVan)
}
