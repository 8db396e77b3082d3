/*
 * Passes any initialization error to Logger.d and otherwise ignores it.
 */
package com.lorderel.android.syreren.ui.main.recipe

import logging.Logger

private object InitErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(err: Throwable) {
        Logger.d(err)
    }
}
