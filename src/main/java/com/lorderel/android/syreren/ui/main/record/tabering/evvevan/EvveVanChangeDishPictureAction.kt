/*
 * Opens the picture selector for one dish by writing two Compose states that the caller also
 * reads, then logs the click.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import androidx.compose.runtime.MutableState
import com.lorderel.android.syreren.database.entity.DraftEvveVanUserMemoMeal

internal class EvveVanChangeDishPictureAction(
    private val fragment: EvveVanFragment,
    private val targetMealState: MutableState<DraftEvveVanUserMemoMeal?>,
    private val showPictureSelectorState: MutableState<Boolean>
) : Function1<DraftEvveVanUserMemoMeal, Unit> {
    override fun invoke(it: DraftEvveVanUserMemoMeal) {
        // The target is set before the flag so the selector already knows which meal it is for
        // when it appears.
        targetMealState.value = it
        showPictureSelectorState.value = true
        fragment.analytics.sendTaberingClick("tabering_evvevan_change_dish_picture_button")
    }
}
