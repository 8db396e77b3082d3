package syreren.support

import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository

class SupportRequestSender(
    private val commonRepository: ApiCommonRepository
) {
    /**
     * Phone defaults to an empty string rather than null, while email may be null. The callbacks
     * are handed to the repository unchanged.
     */
    suspend fun postSupportRequest(
        message: String,
        email: String?,
        phone: String = "",
        startLoading: () -> Unit,
        endLoading: () -> Unit,
        onFail: () -> Unit,
        onError: (String) -> Unit
    ) {
        commonRepository.postSupportRequest(
            message = message,
            email = email,
            phoneNumber = phone,
            startLoading = startLoading,
            endLoading = endLoading,
            onError = onError,
            onFail = onFail
        )
    }
}
