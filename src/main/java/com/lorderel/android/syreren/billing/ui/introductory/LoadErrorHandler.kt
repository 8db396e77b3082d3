/*
 * Handles a failed load by logging the throwable at debug level, then moving the view model into
 * an error state built with a null argument.
 */
package com.lorderel.android.syreren.billing.ui.introductory

import com.lorderel.android.syreren.billing.BillingState
import logging.Logger

internal class LoadErrorHandler(
    private val model: IntroductoryPlanSelectViewModel,
) : (Throwable) -> Unit {
    override fun invoke(
        throwable: Throwable,
    ) {
        Logger.d(throwable)
        model.invokeSetViewState(BillingState.Error(null))
    }
}
