/*
 * Turns a recipe load failure into a message: a SyrerenHttpException picks not-found, unauthorized
 * or generic text, and any other error gets the generic one. A view model coroutine emits the
 * message on the error channel and clears loading, while the error is passed to Logger.d without
 * waiting for it.
 */
package com.lorderel.android.syreren.ui.main.recipe

import androidx.lifecycle.viewModelScope
import com.lorderel.android.syreren.syreren_repository.old.SyrerenHttpException
import kotlinx.coroutines.launch
import res.AppStrings
import logging.Logger

internal class GetRecipeErrorHandler(private val viewModel: RecipeViewModel) : Function1<Throwable, Unit> {
    override fun invoke(err: Throwable) {
        viewModel.viewModelScope.launch {
            val messageId: Int = if (err is SyrerenHttpException) {
                // Not found is checked first, so it wins if both flags are set.
                if (err.isNotFound) {
                    AppStrings.notFoundMessage
                } else if (err.isUnauthorized) {
                    AppStrings.unauthorizedMessage
                } else {
                    AppStrings.genericErrorMessage
                }
            } else {
                AppStrings.genericErrorMessage
            }
            val message = viewModel.appResources.getString(messageId)
            viewModel.errorChannels.emitMessage(message)
            viewModel.setLoading(false)
        }
        Logger.d(err)
    }
}
