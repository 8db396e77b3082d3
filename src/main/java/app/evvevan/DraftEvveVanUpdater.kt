/*
 * Updates a draft after asking the repository for its id, which getOrInsertDraftEvveVanId either
 * finds or creates, and passes the callbacks through unchanged.
 */
package app.evvevan

import com.lorderel.android.syreren.database.entity.DraftEvveVan
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.EvveVanRepository

class DraftEvveVanUpdater(private val evveVanRepository: EvveVanRepository) {
    suspend fun updateDraftEvveVan(draft: DraftEvveVan, onCancel: ()->Unit, onError: (Throwable)->Unit, onSuccess: ()->Unit) {
        val draftId = evveVanRepository.getOrInsertDraftEvveVanId(draft)
        // The update uses a copy that carries the returned id, so the caller's draft object is not
        // changed.
        val updatedDraft = draft.copy(id = draftId)
        evveVanRepository.updateDraftEvveVan(updatedDraft, onCancel, onError, onSuccess)
    }
}
