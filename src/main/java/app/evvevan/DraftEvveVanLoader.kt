/*
 * Reads the draft by passing the three callbacks straight to getDraftEvveVan and returning
 * whatever it returns.
 */
package app.evvevan

import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.EvveVanRepository

class DraftEvveVanLoader(private val repository: EvveVanRepository) {
    fun getDraftEvveVan(
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit,
    ) = repository.getDraftEvveVan(onStart, onError, onComplete)
}
