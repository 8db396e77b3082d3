/*
 * Loads tabesheets for a date range. Both klock DateTimeTz bounds are turned into request dates
 * with toRequestDate, begin first and then end. They go to getTabesheets with the geometry and the
 * callbacks, and its result is returned directly.
 */
package app.evvevan

import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import app.datetime.toRequestDate
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.EvveVanRepository

class TabeSheetsByDateLoader(
    private val evveVanRepository: EvveVanRepository,
) {
    fun loadTabesheets(
        beginDate: com.soywiz.klock.DateTimeTz,
        endDate: com.soywiz.klock.DateTimeTz,
        geometry: List<KinuPhotoGeometryParameter>,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit,
    ) = evveVanRepository.getTabesheets(
        beginDate.toRequestDate(),
        endDate.toRequestDate(),
        geometry,
        onStart,
        onError,
        onComplete
    )
}
