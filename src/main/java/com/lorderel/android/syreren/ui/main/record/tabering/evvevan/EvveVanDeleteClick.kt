package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import app.links.findNavControllerForFragment
import app.links.navigateTo
import app.di.ViewIds

class EvveVanDeleteClick(private val fragment: EvveVanFragment) : () -> Unit {
    override fun invoke() {
        // Navigation runs only from this callback. The analytics line below runs whether or not it
        // fires.
        fragment.viewModel.onDeleteRequested action@{
            fragment.findNavControllerForFragment(ViewIds.navHostFragment)?.let { nav ->
                nav.navigateTo("RecordFragment")
            }
        }
        fragment.analytics.sendTaberingClick(name = "tabering_evvevan_delete_button")
    }
}
