/*
 * Passes a user id and the start, error and completion callbacks straight to the repository's
 * delete-older operation for modal-presentation read records, adding no logic of its own.
 */
package modal.usecase

import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository

class DeleteOlderAppModalPresentationReadUseCase(private val repository: ApiCommonRepository) {
    suspend fun deleteOlder(
        userId: Int,
        start: () -> Unit,
        error: (Throwable) -> Unit,
        complete: () -> Unit
    ) {
        repository.deleteOlderAppModalPresentationRead(userId, start, error, complete)
    }
}
