/*
 * Passes a meal chosen in the dish list to the view model for update.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import com.lorderel.android.syreren.database.entity.DraftEvveVanUserMemoMeal

internal class EvveVanDishSelectedAction(
    private val fragment: EvveVanFragment
) : Function1<DraftEvveVanUserMemoMeal, Unit> {
    override fun invoke(it: DraftEvveVanUserMemoMeal) {
        val viewModel: EvveVanViewModel = fragment.evveVanViewModel
        // Unlike the other dish actions, this sends no analytics event.
        viewModel.updateUserMemoMeal(it)
    }
}
