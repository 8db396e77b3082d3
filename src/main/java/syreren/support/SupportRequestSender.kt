package syreren.support

import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository

class SupportRequestSender(
    private val commonRepository: ApiCommonRepository
) {
    /**
     * Sends the request from authorEmail with content as its body; the callbacks are handed to
     * the repository unchanged.
     */
    suspend fun postSupportRequest(
        authorEmail: String,
        content: String,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onComplete: () -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        commonRepository.postSupportRequest(
            from = authorEmail,
            body = content,
            onStart = onStart,
            onSuccess = onSuccess,
            onError = onFailure,
            onComplete = onComplete
        )
    }
}
