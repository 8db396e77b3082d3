/*
 * A stateless singleton that can be called with no arguments and performs no work.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

internal object EvveVanViewModelDeleteUserMemoMeal11 : () -> Unit {
    override fun invoke() {
    }
}
