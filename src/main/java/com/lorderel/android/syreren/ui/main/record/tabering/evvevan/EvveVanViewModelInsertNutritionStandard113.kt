/*
 * Holds one shared no-argument function object whose empty body makes each call a no-op.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

internal object EvveVanViewModelInsertNutritionStandard113 : () -> Unit {
    override fun invoke() {
    }
}
