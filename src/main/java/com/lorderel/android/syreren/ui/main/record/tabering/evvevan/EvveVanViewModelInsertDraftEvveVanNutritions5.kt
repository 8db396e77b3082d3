/*
 * Holds one stateless no-argument function; its empty invoke body means calling it changes
 * nothing.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

internal object EvveVanViewModelInsertDraftEvveVanNutritions5 : () -> Unit {
    override fun invoke() {
    }
}
