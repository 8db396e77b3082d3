/*
 * On each call, writes the fixed message getRemoteTabeSheets.onStart through Logger.logMessage and
 * nothing else.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import logging.Logger

internal object EvveVanViewModelGetRemoteTabeSheets2 : () -> Unit {
    override fun invoke() {
        Logger.logMessage("getRemoteTabeSheets.onStart")
    }
}
