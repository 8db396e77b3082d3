/*
 * A singleton callable with no arguments whose body is empty, so calling it does nothing.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

internal object EvveVanViewModelGetRemoteEvveVanById2 : () -> Unit {
    override fun invoke() {
    }
}
