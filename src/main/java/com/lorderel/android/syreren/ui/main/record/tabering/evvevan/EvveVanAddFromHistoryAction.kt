/*
 * Handles the dish panel's add-from-history button. It launches a coroutine that lets the view
 * model prepare, then navigates the main container by the argument-free action. The click is
 * logged without waiting for navigation.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import androidx.lifecycle.lifecycleScope
import app.di.ViewIds
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.links.findNavControllerForFragment

internal class EvveVanAddFromHistoryAction(
    private val fragment: EvveVanFragment
) : Function0<Unit> {
    override fun invoke() {
        // Cancelled along with the fragment's view lifecycle.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.evveVanViewModel.prepareForNavigation {
                // Returns without navigating once the coroutine is no longer active.
                if (!isActive) return@prepareForNavigation
                // If no controller is found for the container, the call silently does nothing.
                fragment.findNavControllerForFragment(
                    ViewIds.mainContainer
                )?.let { navController ->
                    navController.navigate(EvveVanFragmentDirections.actionWithoutArguments())
                }
            }
        }
        fragment.analytics.sendTaberingClick("tabering_evvevan_dishpanel_add_from_history_button")
    }
}
