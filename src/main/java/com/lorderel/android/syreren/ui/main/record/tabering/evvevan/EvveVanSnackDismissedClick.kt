/*
 * Tells the evvevan view model the snack was dismissed, with no analytics event.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

class EvveVanSnackDismissedClick(private val fragment: EvveVanFragment) : () -> Unit {
    override fun invoke() {
        fragment.evveVanViewModel.onSnackDismissed()
    }
}
