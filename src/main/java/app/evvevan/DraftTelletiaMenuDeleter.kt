/*
 * Hands a draft telletia menu to the repository for deletion and passes the cancel, error and
 * success callbacks straight through, doing no other work.
 */
package app.evvevan

import com.lorderel.android.syreren.database.entity.DraftEvveVanUserTelletiaMenu
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.EvveVanRepository

class DraftTelletiaMenuDeleter(private val evveVanRepository: EvveVanRepository) {
    suspend fun deleteDraftTelletiaMenu(menu: DraftEvveVanUserTelletiaMenu, onCancel: ()->Unit, onError: (Throwable)->Unit, onSuccess: ()->Unit) {
        evveVanRepository.deleteDraftEvveVanUserTelletiaMenu(menu, onCancel, onError, onSuccess)
    }
}
