/*
 * Passes any flow error to Logger.d and emits nothing to the collector.
 */
package com.lorderel.android.syreren.ui.main.recipe

import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

private class GetMeResponseErrorHandler : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, err: Throwable) {
        Logger.d(err)
    }
}
