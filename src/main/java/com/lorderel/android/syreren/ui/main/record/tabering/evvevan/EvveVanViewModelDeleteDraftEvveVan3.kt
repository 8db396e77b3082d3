/*
 * A singleton handler that takes a Throwable and only passes it to Logger.logThrowable.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import logging.Logger

internal object EvveVanViewModelDeleteDraftEvveVan3 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Logger.logThrowable(throwable)
    }
}
