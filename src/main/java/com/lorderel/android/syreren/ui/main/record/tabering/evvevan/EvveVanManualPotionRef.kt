/*
 * Passes a manually chosen potion to the view model's manual input handler and keeps no state.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import com.lorderel.android.data.enums.tabering.evvevan.Potion

class EvveVanManualPotionRef(private val viewModel: EvveVanViewModel) : (Potion) -> Unit {
    override fun invoke(p1: Potion) {
        viewModel.onManualPotionInput(potion = p1)
    }
}
