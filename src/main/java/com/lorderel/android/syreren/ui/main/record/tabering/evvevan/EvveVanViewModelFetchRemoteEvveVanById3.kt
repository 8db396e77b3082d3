/*
 * Accepts a Throwable and passes it to Logger.logThrowable, with no further handling afterwards.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import logging.Logger

internal object EvveVanViewModelFetchRemoteEvveVanById3 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Logger.logThrowable(throwable)
    }
}
