/*
 * Asks the view model to delete the evvevan record, with a callback that goes back to the record
 * screen, then logs the tap to analytics.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import app.links.findNavControllerForFragment
import app.links.navigateTo
import app.di.ViewIds

class EvveVanDeleteClick(private val fragment: EvveVanFragment) : () -> Unit {
    override fun invoke() {
        fragment.evveVanViewModel.onClickDeleteEvvevan action@{
            // If no controller is found for the main container, nothing happens.
            fragment.findNavControllerForFragment(ViewIds.mainContainer)?.let { nav ->
                nav.navigateTo("RecordFragment")
            }
        }
        fragment.analytics.sendTaberingClick(viewId = "tabering_evvevan_delete_button")
    }
}
