/*
 * Singleton handler that receives a Throwable and only forwards it to Logger.logThrowable, then
 * returns.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import logging.Logger

internal object EvveVanViewModelInsertDraftEvveVanNutritions4 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Logger.logThrowable(throwable)
    }
}
