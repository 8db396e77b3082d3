/*
 * Passes the secondary action tap to the fragment's view model, with no analytics event.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

class EvveVanSecondaryActionClick(private val fragment: EvveVanFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onSecondaryActionClicked()
    }
}
