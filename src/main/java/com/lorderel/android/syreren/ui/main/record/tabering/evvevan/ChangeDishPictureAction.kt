/*
 * Handles a change-picture click on a draft meal. It stores the meal in shared Compose state,
 * opens the picture picker, and then logs the click.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import androidx.compose.runtime.MutableState
import com.lorderel.android.syreren.database.entity.DraftEvveVanMealEntity

internal class ChangeDishPictureAction(
    private val fragment: EvveVanFragment,
    private val draftMeal: MutableState<DraftEvveVanMealEntity?>,
    private val pickerOpen: MutableState<Boolean>
) : (DraftEvveVanMealEntity) -> Unit {
    override fun invoke(changeDish: DraftEvveVanMealEntity) {
        // Set before the picker opens, so anything reading draftMeal afterwards sees this meal.
        draftMeal.value = changeDish
        pickerOpen.value = true
        fragment.analytics.sendTaberingClick("tabering_evvevan_change_dish_picture_button")
    }
}
