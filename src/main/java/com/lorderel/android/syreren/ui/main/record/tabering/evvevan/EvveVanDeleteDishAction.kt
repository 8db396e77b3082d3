/*
 * Deletes the given draft meal through the fragment's view model and logs the click.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import com.lorderel.android.syreren.database.entity.DraftEvveVanUserMemoMeal

internal class EvveVanDeleteDishAction(
    private val fragment: EvveVanFragment
) : Function1<DraftEvveVanUserMemoMeal, Unit> {
    override fun invoke(it: DraftEvveVanUserMemoMeal) {
        val viewModel: EvveVanViewModel = fragment.evveVanViewModel
        // The deletion itself is left to the view model, and this action keeps no state of its
        // own.
        viewModel.deleteUserMemoMeal(it)
        fragment.analytics.sendTaberingClick("tabering_evvevan_delete_dish_button")
    }
}
