/*
 * Handles the search-food click by opening the condition recipe screen with the rice and bread
 * type, marked as coming from tabering. It runs after the view model's navigation preparation,
 * inside the view lifecycle coroutine, and logs the click separately.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import androidx.lifecycle.lifecycleScope
import app.di.ViewIds
import app.links.navigateToConditionRecipe
import app.links.findNavControllerForFragment
import com.lorderel.android.data.data.ConditionRecipeType
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class EvveVanAddFoodFromSearchClick(
    private val fragment: EvveVanFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val viewModel = fragment.evveVanViewModel
            viewModel.prepareForNavigation {
                // Skips navigation if the coroutine has been cancelled by the time the preparation
                // block runs.
                if (isActive) {
                    // When no navigation controller is found for the main container, nothing
                    // happens.
                    fragment.findNavControllerForFragment(ViewIds.mainContainer)?.let { navController ->
                        navController.navigateToConditionRecipe(
                            fragment.requireContext(), isFromTabering = true, ConditionRecipeType.RICE_AND_BREAD
                        )
                    }
                }
            }
        }
        fragment.analytics.sendTaberingClick("tabering_evvevan_dishpanel_add_from_search_food_button")
    }
}
