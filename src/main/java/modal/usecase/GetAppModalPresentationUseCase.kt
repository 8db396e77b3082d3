/*
 * Fetches modal presentations for the given photo geometries from the repository and reshapes each
 * emission into a list.
 */
package modal.usecase

import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.syreren.syreren_network.common.response.AppModalPresentation
import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetAppModalPresentationUseCase(private val repository: ApiCommonRepository) {
    fun get(
        geometries: List<KinuPhotoGeometryParameter>,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit
    ): Flow<List<AppModalPresentation>> {
        // An emission that is null, or whose appModalPresentation is null, becomes an empty list;
        // any other emission becomes a one-item list. The callbacks are passed in the same order
        // as this method's own parameters.
        return repository.getAppModalPresentation(geometries, onStart, onComplete, onError).map { listOfNotNull(it?.appModalPresentation) }
    }
}
