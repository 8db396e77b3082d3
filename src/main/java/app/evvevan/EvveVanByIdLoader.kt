/*
 * Loads one record by its Int id. It passes the id, the photo geometry list and the callbacks
 * unchanged to getEvvevanById, and returns that call's result as it is.
 */
package app.evvevan

import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.EvveVanRepository

class EvveVanByIdLoader(private val evveVanRepository: EvveVanRepository) {
    fun loadEvvevanById(
        evvevanId: Int,
        geometry: List<KinuPhotoGeometryParameter>,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit,
    ) = evveVanRepository.getEvvevanById(evvevanId, geometry, onStart, onError, onComplete)
}
