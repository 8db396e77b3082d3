/*
 * Hands a draft memo meal to the repository for deletion and passes the cancel, error and success
 * callbacks straight through.
 */
package app.evvevan

import com.lorderel.android.syreren.database.entity.DraftEvveVanUserMemoMeal
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.EvveVanRepository

class DraftMemoMealDeleter(private val evveVanRepository: EvveVanRepository) {
    suspend fun deleteDraftMemoMeal(meal: DraftEvveVanUserMemoMeal, onCancel: ()->Unit, onError: (Throwable)->Unit, onSuccess: ()->Unit) {
        evveVanRepository.deleteDraftEvveVanUserMemoMeal(meal, onCancel, onError, onSuccess)
    }
}
