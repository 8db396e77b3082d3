package com.lorderel.android.syreren.new_menu.ui

import uy.a_2

internal object LogNonFatalErrorHandler : (Throwable) -> Unit {
    /**
     * Passes the throwable to a_2.d only; nothing else is reported.
     */
    override fun invoke(it: Throwable) {
        a_2.d(it)
    }
}
