package com.lorderel.android.syreren.new_menu.ui

import timber.log.Timber

internal object LogBookmarkErrorHandler : (Throwable) -> Unit {
    /**
     * Passes the throwable to Timber.d; bookmark UI state stays unchanged.
     */
    override fun invoke(it: Throwable) {
        Timber.d(it)
    }
}
