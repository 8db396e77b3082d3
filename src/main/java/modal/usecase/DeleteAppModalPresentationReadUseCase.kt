/*
 * Forwards a request to delete a user's modal-presentation read records to the repository, passing
 * the start, error and completion callbacks through unchanged.
 */
package modal.usecase

import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository

class DeleteAppModalPresentationReadUseCase(private val repository: ApiCommonRepository) {
    suspend fun delete(
        userId: Int,
        start: () -> Unit,
        error: (Throwable) -> Unit,
        complete: () -> Unit
    ) {
        repository.deleteAppModalPresentationRead(userId, start, error, complete)
    }
}
