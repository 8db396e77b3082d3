/*
 * Handles the add-from-search click by asking the view model to prepare for navigation, then
 * opening the condition recipe screen.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class EvveVanAddDishFromSearchClick(
    private val fragment: EvveVanFragment,
) : () -> Unit {
    override fun invoke() {
        // Runs in the view lifecycle scope, so the work is cancelled if the fragment's view is
        // destroyed first.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val viewModel = fragment.evveVanViewModel
            viewModel.prepareForNavigation {
                // The action receives the launching scope, not this click handler
                EvveVanOpenConditionRecipeAction(this, fragment).invoke()
            }
        }
        // The click is logged right away, without waiting for the launched coroutine.
        fragment.analytics.sendTaberingClick("tabering_evvevan_dishpanel_add_from_search_button")
    }
}
