/*
 * A singleton no-argument function object whose invoke does nothing and returns immediately.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

internal object EvveVanViewModelDeleteDraftEvveVan2 : () -> Unit {
    override fun invoke() {
    }
}
