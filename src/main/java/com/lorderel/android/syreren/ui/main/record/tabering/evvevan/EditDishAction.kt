/*
 * Handles a dish's edit click. Unlike delete, it logs the analytics click first and then hands the
 * dish to the view model's edit handler.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import com.lorderel.android.syreren.database.entity.DraftEvveVanUserTelletiaMenu

internal class EditDishAction(
    private val fragment: EvveVanFragment
) : (DraftEvveVanUserTelletiaMenu) -> Unit {
    override fun invoke(editDish: DraftEvveVanUserTelletiaMenu) {
        fragment.analytics.sendTaberingClick("tabering_evvevan_edit_dish_button")
        fragment.evveVanViewModel.onClickEditDraftEvveVanUserTelletiaMenu(editDish)
    }
}
