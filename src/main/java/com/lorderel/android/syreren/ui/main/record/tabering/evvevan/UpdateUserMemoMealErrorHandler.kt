/*
 * Error callback for memo meal updates that logs the throwable, then passes it to the view model's
 * handler.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import logging.Logger

private class UpdateUserMemoMealErrorHandler(
    private val model: EvveVanViewModel
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        Logger.d(it)
        model.handleThrowable(it)
    }

}
