/*
 * Provides a shared callable taking no arguments whose empty body makes each call a no-op.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

internal object EvveVanViewModelInsertEvveVanDishes11 : () -> Unit {
    override fun invoke() {
    }
}
