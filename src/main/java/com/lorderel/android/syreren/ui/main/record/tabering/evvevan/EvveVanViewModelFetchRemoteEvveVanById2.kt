/*
 * A singleton that can be called with no arguments and returns without doing anything.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

internal object EvveVanViewModelFetchRemoteEvveVanById2 : () -> Unit {
    override fun invoke() {
    }
}
