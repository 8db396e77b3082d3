/*
 * Passes any throwable to Logger.d; the collector argument does not change what is logged.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile

import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

internal object ErrorLogger {
    suspend operator fun invoke(self: FlowCollector<*>, throwable: Throwable) {
        Logger.d(throwable)
    }
}
