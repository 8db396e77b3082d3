/*
 * Forwards an AI menu request, with its count and photo geometries, to the menu repository and
 * returns whatever the repository gives back.
 */
package menu.ai

import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.syreren.syreren_repository.menu.ApiMenuRepository

class AiMenuFetcher(private val apiMenuRepository: ApiMenuRepository) {
    fun fetchAiMenu(count: Int, geometries: List<KinuPhotoGeometryParameter>) =
        apiMenuRepository.getAiMenu(count, geometries)
}
