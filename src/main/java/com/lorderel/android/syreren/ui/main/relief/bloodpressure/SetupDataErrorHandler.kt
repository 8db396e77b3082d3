package com.lorderel.android.syreren.ui.main.relief.bloodpressure

import logging.Logger

/**
 * Handles an error thrown while setting up the data of the ViewModel by logging it.
 *
 * @param error The error that was thrown.
 */
internal fun BloodPressureDetailViewModel.handleSetupDataError(error: Throwable) {
    // The error is only logged; no state changes, so observers keep their previous values.
    Logger.d(error)
}
