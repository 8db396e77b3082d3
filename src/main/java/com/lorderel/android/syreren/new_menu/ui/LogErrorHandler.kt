package com.lorderel.android.syreren.new_menu.ui

import uy.a_2

internal object LogErrorHandler : (Throwable) -> Unit {
    /**
     * Passes the throwable to a_2.d; the UI state is left untouched.
     */
    override fun invoke(it: Throwable) {
        a_2.d(it)
    }
}
