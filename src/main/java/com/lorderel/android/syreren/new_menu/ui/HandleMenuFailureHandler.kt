/*
 * Menu failure handler: it logs the throwable, reports it to analytics as non-fatal, then shows
 * the generic menu-failure message in menuUiState.
 */
package com.lorderel.android.syreren.new_menu.ui

import res.AppStrings
import timber.log.Timber

internal class HandleMenuFailureHandler(
    private val model: MenuViewModel,
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Timber.d(it)
        model.analytics.sendExceptionNonFatal(it)
        model.menuUiState.value =
            model.menuUiState.value?.copy(errorMessage = model.resourceUtil.getString(AppStrings.menuFailedMessage))
    }
}
