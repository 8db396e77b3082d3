/*
 * Runs seven draft deletes on the draft DAO in a fixed order without its own transaction;
 * DeleteDraftEvveVan wraps the call in withTransaction.
 */
package com.lorderel.android.syreren.syreren_repository.tabering.tabesheets

internal class DeleteDraftEvveVanAll(private val repository: EvveVanRepositoryImpl) {

    suspend operator fun invoke() {
        repository.memoryDatabase.draftEvveVanDao().deleteDraftEvveVan()
        
        // Item rows come next: recipes, foods and user memo meals.
        repository.memoryDatabase.draftEvveVanDao().deleteDraftEvveVanRecipes()
        repository.memoryDatabase.draftEvveVanDao().deleteDraftEvveVanFoods()
        repository.memoryDatabase.draftEvveVanDao().deleteDraftEvveVanUserMemoMeals()
        
        // Nutrition tables come last, ending with the totals.
        repository.memoryDatabase.draftEvveVanDao().deleteDraftEvveVanNutritions()
        repository.memoryDatabase.draftEvveVanDao().deleteDraftEvveVanOtherNutritions()
        repository.memoryDatabase.draftEvveVanDao().deleteDraftEvveVanTotalNutritions()
    }
}
