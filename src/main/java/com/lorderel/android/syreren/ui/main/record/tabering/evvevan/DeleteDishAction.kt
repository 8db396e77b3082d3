/*
 * Handles a dish's delete click. It passes the dish to the view model's minus handler and then
 * logs the click for analytics.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import com.lorderel.android.syreren.database.entity.DraftEvveVanUserTelletiaMenu

internal class DeleteDishAction(
    private val fragment: EvveVanFragment
) : (DraftEvveVanUserTelletiaMenu) -> Unit {
    override fun invoke(deleteDish: DraftEvveVanUserTelletiaMenu) {
        fragment.evveVanViewModel.onClickMinusUserTelletiaMenu(deleteDish)
        fragment.analytics.sendTaberingClick("tabering_evvevan_delete_dish_button")
    }
}
