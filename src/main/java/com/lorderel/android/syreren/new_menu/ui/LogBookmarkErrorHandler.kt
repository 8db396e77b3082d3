package com.lorderel.android.syreren.new_menu.ui

import uy.a_2

internal object LogBookmarkErrorHandler : (Throwable) -> Unit {
    /**
     * Passes the throwable to a_2.d; bookmark UI state stays unchanged.
     */
    override fun invoke(it: Throwable) {
        a_2.d(it)
    }
}
