/*
 * A singleton callable with no arguments that returns at once without doing any work.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

internal object EvveVanViewModelInsertDraftEvveVanNutritions3 : () -> Unit {
    override fun invoke() {
    }
}
