package com.lorderel.android.syreren.billing.ui.billing

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

object PlanSelectErrorReporterTwo {
    suspend operator fun invoke(it: FlowCollector<*>, throwable: Throwable) {
        // Passes the throwable straight to Timber.d; nothing is caught or rethrown here.
        Timber.d(throwable)
    }
}
