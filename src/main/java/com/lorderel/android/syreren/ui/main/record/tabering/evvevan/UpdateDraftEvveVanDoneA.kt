package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

/**
 * No-op completion callback for a draft update; invoking it changes nothing.
 */
private object UpdateDraftEvveVanDoneA : () -> Unit {
    override fun invoke() {

    }

}
