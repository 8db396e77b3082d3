/*
 * Provides a stateless no-argument function object; its invoke body is empty and returns Unit.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

internal object EvveVanViewModelDraftEvveVan3 : () -> Unit {
    override fun invoke() {
    }
}
