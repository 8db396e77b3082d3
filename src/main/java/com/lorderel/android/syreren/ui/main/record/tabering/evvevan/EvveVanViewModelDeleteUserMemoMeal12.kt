/*
 * Takes a Throwable, logs it through Logger.logThrowable, then hands the same throwable to the
 * wrapped EvveVanViewModel's handleThrowable, in that order.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import logging.Logger

internal class EvveVanViewModelDeleteUserMemoMeal12(
    private val model: EvveVanViewModel,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Logger.logThrowable(throwable)
        model.handleThrowable(throwable)
    }
}
