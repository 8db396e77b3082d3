/*
 * Holds one shared no-argument function; calling it has no effect and returns Unit.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

internal object EvveVanViewModelDeleteDraftEvveVan4 : () -> Unit {
    override fun invoke() {
    }
}
