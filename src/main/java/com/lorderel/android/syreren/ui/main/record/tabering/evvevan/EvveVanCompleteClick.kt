/*
 * Finishes the evvevan record as not skipped, then goes to the record screen through the main
 * container's navigation controller, and logs the tap to analytics.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.links.findNavControllerForFragment
import app.links.navigateTo
import app.di.ViewIds

class EvveVanCompleteClick(private val fragment: EvveVanFragment) : () -> Unit {
    override fun invoke() {
        // The work runs in the view lifecycle scope, so it is cancelled when the fragment's view
        // is destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launch onComplete@{
            fragment.evveVanViewModel.onCompleteEvvevan(isSkip = false) onCompleted@{
                // Navigation is skipped once the launching scope is no longer active.
                if (!isActive) return@onCompleted
                // If no controller is found for the main container, nothing navigates.
                fragment.findNavControllerForFragment(ViewIds.mainContainer)?.let { nav ->
                    nav.navigateTo("RecordFragment")
                }
            }
        }
        // This is sent without waiting for the launched completion work.
        fragment.analytics.sendTaberingClick(viewId = "tabering_evvevan_complete_button")
    }
}
