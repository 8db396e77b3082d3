/*
 * A shared no-argument function object with an empty body, so calling it has no effect.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

internal object EvveVanViewModelInsertDraftEvveVanNutritions2 : () -> Unit {
    override fun invoke() {
    }
}
