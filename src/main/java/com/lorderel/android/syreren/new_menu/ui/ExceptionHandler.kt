/*
 * Logs a failed menu request, reports it to analytics as non-fatal, then puts the request error
 * message into the menu UI state.
 */
package com.lorderel.android.syreren.new_menu.ui

import res.AppStrings
import timber.log.Timber

class ExceptionHandler(private val model: MenuViewModel) : (Throwable) -> Unit {
    override fun invoke(exception: Throwable) {
        Timber.d(exception)
        model.analytics.sendExceptionNonFatal(exception)
        // A null UI state stays null, so no message is set.
        model.menuUiState.value = model.menuUiState.value?.copy(
            errorMessage = model.resourceUtil.getString(AppStrings.requestErrorMessage)
        )
    }
}
