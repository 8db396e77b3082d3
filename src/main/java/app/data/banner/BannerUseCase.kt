/*
 * Builds the banner link stream for the given photo geometries by asking ApiHomeRepository for
 * banner responses and wrapping that flow in BannerFlow.
 */
package app.data.banner

import com.lorderel.android.syreren.syreren_network.home.response.AppBannerLinks
import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.syreren.syreren_repository.home.ApiHomeRepository
import kotlinx.coroutines.flow.Flow

class BannerUseCase(private val apiHomeRepository: ApiHomeRepository ) {
    operator fun invoke(geometries: List<KinuPhotoGeometryParameter>) : Flow<List<AppBannerLinks>> = BannerFlow(apiHomeRepository.getBanner(geometries))
}
