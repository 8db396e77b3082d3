/*
 * Invokable wrapper that forwards a search-menu request, with its id, photo geometries and three
 * callbacks, directly to the menu repository and returns its result.
 */
package app.menu.api

import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.syreren.syreren_repository.menu.ApiMenuRepository

class SearchMenuGetter(private val menuRepository: ApiMenuRepository) {
    operator fun invoke(
        id: Int,
        geometries: List<KinuPhotoGeometryParameter>,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit
    ) = menuRepository.getSearchMenu(id, geometries, onStart, onComplete, onError)
}
