/*
 * Asks the repository whether a read record exists for this user and presentation, and returns the
 * repository's Flow of Boolean as it is. The callbacks go straight through, so when they run is
 * decided entirely by the repository.
 */
package modal.usecase

import com.lorderel.android.syreren.syreren_network.common.response.AppModalPresentation
import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository
import kotlinx.coroutines.flow.Flow

class ExistAppModalPresentationReadUseCase(private val repository: ApiCommonRepository) {
    fun exists(
        userId: Int,
        appModalPresentation: AppModalPresentation,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ): Flow<Boolean> {
        return repository.existAppModalPresentationRead(
            userId,
            appModalPresentation,
            onStart,
            onError,
            onComplete
        )
    }
}
