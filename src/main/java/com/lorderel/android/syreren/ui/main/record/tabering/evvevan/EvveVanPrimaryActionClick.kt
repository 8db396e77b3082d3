/*
 * Passes the primary action tap to the fragment's view model, with no analytics event.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

class EvveVanPrimaryActionClick(private val fragment: EvveVanFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onPrimaryActionClicked()
    }
}
