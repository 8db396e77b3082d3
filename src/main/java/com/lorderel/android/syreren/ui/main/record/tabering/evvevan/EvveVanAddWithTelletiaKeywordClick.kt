/*
 * Handles the Telletia keyword click by navigating to the keyword dish-recording screen once the
 * view model has prepared for navigation. The current meal timing travels with the navigation
 * action.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import androidx.lifecycle.lifecycleScope
import app.di.ViewIds
import app.links.findNavControllerForFragment
import kotlinx.coroutines.launch

internal class EvveVanAddWithTelletiaKeywordClick(
    private val fragment: EvveVanFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val viewModel = fragment.evveVanViewModel
            viewModel.prepareForNavigation {
                // Navigation is skipped when no controller exists for the main container.
                fragment.findNavControllerForFragment(ViewIds.mainContainer)?.let { navController ->
                    val action = EvveVanFragmentDirections.actionToRecordDishByTelletiaKeyword().apply {
                        // Falls back to an empty string when the view model reports no current
                        // timing.
                        setTiming(fragment.evveVanViewModel.getCurrentTiming()?.rawValue ?: "")
                    }
                    navController.navigate(action)
                }
            }
        }
        fragment.analytics.sendTaberingClick("tabering_evvevan_dishpanel_add_with_telletia_keyword")
    }
}
