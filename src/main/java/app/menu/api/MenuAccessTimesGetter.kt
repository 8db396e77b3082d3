package app.menu.api

import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.syreren.syreren_repository.home.ApiHomeRepository

/**
 * No callbacks are taken, and force is always false, so callers cannot set it.
 */
class MenuAccessTimesGetter(private val homeRepository: ApiHomeRepository) {
    // The repository's first parameter is left at its default value.
    fun getLastMenuAccessTimes(id: Int, geometries: List<KinuPhotoGeometryParameter>) = homeRepository
        .getLastMenuAccessTimes(
            perPage = id, statisticsOnly = false, geometries = geometries
        )
}
