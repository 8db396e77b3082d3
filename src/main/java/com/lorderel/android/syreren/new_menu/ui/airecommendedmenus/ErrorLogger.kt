package com.lorderel.android.syreren.new_menu.ui.airecommendedmenus

import uy.a_2

/**
 * Can be passed wherever a (Throwable) -> Unit handler is expected; hands every throwable to
 * a_2.d.
 */
internal object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        a_2.d(throwable)
    }
}
