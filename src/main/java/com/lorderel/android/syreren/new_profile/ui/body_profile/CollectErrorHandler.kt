package com.lorderel.android.syreren.new_profile.ui.body_profile

import com.lorderel.android.data.enums.Gender
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

/**
 * Logs an error caught from the upstream flow.
 */
internal class CollectErrorHandler {
    /**
     * Only logs the error: nothing is emitted downstream and the error is not rethrown.
     */
    suspend operator fun invoke(collector: FlowCollector<Gender>, error: Throwable) {
        Logger.d(error)
    }
}
