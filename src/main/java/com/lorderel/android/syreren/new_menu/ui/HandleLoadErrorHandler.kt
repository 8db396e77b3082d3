/*
 * Error handler that writes a user-facing errorMessage into the view model's menuUiState, picking
 * the string by error type.
 */
package com.lorderel.android.syreren.new_menu.ui

import com.lorderel.android.syreren.syreren_repository.old.SyrerenHttpException
import res.AppStrings

internal class HandleLoadErrorHandler(
    private val model: MenuViewModel,
) : (Throwable) -> Unit {
    /**
     * Error code 7 from a SyrerenHttpException gets its own message; everything else gets the
     * generic one.
     */
    override fun invoke(it: Throwable) {
        if (it is SyrerenHttpException) {
            val error_code = it.errorResponse.error_code
            // Returning here stops the generic message below from overwriting the code-7 one.
            if (error_code == 7) {
                model.menuUiState.value =
                    model.menuUiState.value?.copy(errorMessage = model.resourceUtil.getString(AppStrings.errorCode7Message))
                return
            }
        }
        // Non-HTTP throwables and other error codes end up here; if the current state is null, the
        // safe call leaves it null.
        model.menuUiState.value =
            model.menuUiState.value?.copy(errorMessage = model.resourceUtil.getString(AppStrings.actionFailedMessage))
    }
}
