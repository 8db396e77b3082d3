/*
 * Forwards the edited dish data to the view model when dish editing completes.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import com.lorderel.android.data.model.EvvevanDishToEdit

internal class EvveVanEditDishCompleteHandler(
    private val viewModel: EvveVanViewModel,
) : (EvvevanDishToEdit) -> Unit {
    override fun invoke(data: EvvevanDishToEdit) {
        viewModel.onClickEditDishComplete(data)
    }
}
