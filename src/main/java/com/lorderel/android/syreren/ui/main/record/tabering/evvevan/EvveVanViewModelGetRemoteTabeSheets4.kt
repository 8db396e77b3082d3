/*
 * A singleton no-argument function whose only effect is logging the fixed message
 * getRemoteTabeSheets.onComplete through Logger.logMessage.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import logging.Logger

internal object EvveVanViewModelGetRemoteTabeSheets4 : () -> Unit {
    override fun invoke() {
        Logger.logMessage("getRemoteTabeSheets.onComplete")
    }
}
