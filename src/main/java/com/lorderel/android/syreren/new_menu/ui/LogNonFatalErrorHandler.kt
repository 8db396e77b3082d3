package com.lorderel.android.syreren.new_menu.ui

import timber.log.Timber

internal object LogNonFatalErrorHandler : (Throwable) -> Unit {
    /**
     * Passes the throwable to Timber.d only; nothing else is reported.
     */
    override fun invoke(it: Throwable) {
        Timber.d(it)
    }
}
