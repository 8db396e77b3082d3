package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import androidx.compose.runtime.MutableState
import com.lorderel.android.syreren.database.entity.DraftEvveVanUserTelletiaMenu

internal class ChangeDishPictureAction(
    private val fragment: EvveVanFragment,
    private val draftMeal: MutableState<DraftEvveVanUserTelletiaMenu?>,
    private val pickerOpen: MutableState<Boolean>
) : (DraftEvveVanUserTelletiaMenu) -> Unit {
    override fun invoke(changeDish: DraftEvveVanUserTelletiaMenu) {
        // The target dish is set before the picker opens, so anything reacting to pickerOpen
        // already finds draftMeal filled.
        draftMeal.value = changeDish
        pickerOpen.value = true
        fragment.analytics.sendTaberingClick("tabering_evvevan_change_dish_picture_button")
    }
}
