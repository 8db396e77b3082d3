/*
 * Ignores the Success state it is given and passes the captured message to the view model's error
 * setter.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import evvevan.ui.EvveVanState

private class ErrorMessageUpdaterB(
    private val model: EvveVanViewModel,
    private val message: String
) : (EvveVanState.Success) -> Unit {

    override fun invoke(it: EvveVanState.Success) {
        model.setErrorMessage(message)
    }

}
