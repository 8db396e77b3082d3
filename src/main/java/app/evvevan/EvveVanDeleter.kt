package app.evvevan

import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.EvveVanRepository

/**
 * Logic to delete a evvevan by its id.
 */
class EvveVanDeleter(private val evveVanRepository: EvveVanRepository) {
    suspend fun deleteEvvevanById(id: Int) {
        // Nothing is caught here, so repository exceptions reach the caller.
        evveVanRepository.deleteEvvevan(id)
    }
}
