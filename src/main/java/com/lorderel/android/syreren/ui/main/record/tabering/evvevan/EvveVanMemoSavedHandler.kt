/*
 * Hands each draft user memo meal it receives to the view model's focus-cleared handler. The class
 * is internal to the module and keeps no state.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import com.lorderel.android.syreren.database.entity.DraftEvveVanUserMemoMeal

internal class EvveVanMemoSavedHandler(private val fragment: EvveVanFragment) : (DraftEvveVanUserMemoMeal) -> Unit {
    override fun invoke(p1: DraftEvveVanUserMemoMeal) {
        fragment.evveVanViewModel.onFocusClearedUserMemoMeal(
            userMemoMeal = p1
        )
    }
}
