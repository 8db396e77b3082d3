package com.lorderel.android.syreren.ui.main.relief.bloodpressure

import uy.a_2

/**
 * Hands the error straight on; same body as other setup loggers.
 */
internal suspend fun logFirstSetupError(error: Throwable) {
    a_2.d(error)
}
