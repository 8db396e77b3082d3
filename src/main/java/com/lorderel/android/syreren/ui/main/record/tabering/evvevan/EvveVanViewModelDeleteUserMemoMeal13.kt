/*
 * A singleton no-argument function object with an empty body, so invoking it changes nothing.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

internal object EvveVanViewModelDeleteUserMemoMeal13 : () -> Unit {
    override fun invoke() {
    }
}
