/*
 * Holds a shared no-argument function object whose invoke body is empty and has no effect.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

internal object EvveVanViewModelFetchRemoteEvveVanById4 : () -> Unit {
    override fun invoke() {
    }
}
