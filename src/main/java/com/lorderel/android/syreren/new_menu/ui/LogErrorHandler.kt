package com.lorderel.android.syreren.new_menu.ui

import timber.log.Timber

internal object LogErrorHandler : (Throwable) -> Unit {
    /**
     * Passes the throwable to Timber.d; the UI state is left untouched.
     */
    override fun invoke(it: Throwable) {
        Timber.d(it)
    }
}
