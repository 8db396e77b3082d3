/*
 * Coroutine exception handler that logs any uncaught exception and shows a generic error message
 * through the view model.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import res.AppStrings
import logging.Logger

class EvveVanExceptionHandler(
    val model: EvveVanViewModel,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger.d(exception)
        // The exception's own text is not shown; only the generic string resource is set as the
        // message.
        model.setErrorMessage(model.resourceProvider.getString(AppStrings.genericError))
    }
}
