/*
 * Passes a resume event to the fragment's view model and does nothing else.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

class EvveVanResumeClick(private val fragment: EvveVanFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onResume()
    }
}
