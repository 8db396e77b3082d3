/*
 * Hands a draft food to the repository for deletion and passes the cancel, error and success
 * callbacks straight through.
 */
package app.evvevan

import com.lorderel.android.syreren.database.entity.Food
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.EvveVanRepository

class DraftFoodDeleter(private val evveVanRepository: EvveVanRepository) {
    suspend fun deleteDraftFood(food: Food, onCancel: ()->Unit, onError: (Throwable)->Unit, onSuccess: ()->Unit) {
        evveVanRepository.deleteDraftEvveVanFood(food, onCancel, onError, onSuccess)
    }
}
