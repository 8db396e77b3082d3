package com.lorderel.android.syreren.new_menu.ui.airecommendedmenus

import timber.log.Timber

/**
 * Can be passed wherever a (Throwable) -> Unit handler is expected; hands every throwable to
 * Timber.d.
 */
internal object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.d(throwable)
    }
}
