/*
 * Passes the start, error and finish callbacks unchanged to the repository's deleteDraftEvveVan,
 * which deletes the draft.
 */
package app.evvevan

import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.EvveVanRepository

class DraftEvveVanDeleter(private val repository: EvveVanRepository) {

    suspend fun deleteDraftEvveVan(
        onStart: () -> Unit,
        onError: ((Throwable) -> Unit),
        onFinish: () -> Unit,
    ) {
        repository.deleteDraftEvveVan(onStart, onError, onFinish)
    }
}
