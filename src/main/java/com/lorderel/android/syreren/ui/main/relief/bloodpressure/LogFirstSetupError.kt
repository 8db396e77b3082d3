/*
 * Sends the given setup error to Timber's debug log.
 */
package com.lorderel.android.syreren.ui.main.relief.bloodpressure

import timber.log.Timber

internal suspend fun logFirstSetupError(error: Throwable) {
    Timber.d(error)
}
