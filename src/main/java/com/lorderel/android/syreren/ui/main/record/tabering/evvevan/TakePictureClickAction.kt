/*
 * Navigates to the take-picture destination. It launches a coroutine and, inside the block given
 * to the view model's prepareForNavigation, logs the click, builds the action from the draft meal
 * and the dialog flag, and navigates.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.lorderel.android.syreren.database.entity.DraftEvveVanMealEntity
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class TakePictureClickAction(
    private val fragment: EvveVanFragment,
    private val view: ComposeView,
    private val draftMeal: MutableState<DraftEvveVanMealEntity?>,
    private val dialogOpen: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The coroutine lives in the view lifecycle scope, so it is cancelled with the view.
        // PickPictureLaunchAction instead takes its scope from the caller.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.evveVanViewModel.apply {
                prepareForNavigation {
                    // If the launched coroutine is no longer active when this block runs, nothing
                    // is logged and no navigation happens.
                    if (!this@launch.isActive) return@prepareForNavigation

                    fragment.analytics.sendTaberingClick(
                        viewId = "tabering_picture_dialog_take_picture_button"
                    )
                    val currentDraftMeal = draftMeal.value
                    val mealId = currentDraftMeal?.id
                    val photoAction = EvveVanFragmentDirections
                        .actionToRecordDishByTakePicture()
                    // Update mode needs a meal with an id. Otherwise, an open dialog sets the
                    // telletia flag.
                    if (currentDraftMeal != null && mealId != null) {
                        photoAction.setForUpdate(true)
                        photoAction.setUpdateTargetRecordId(mealId)
                        photoAction.setUpdateTargetRecordEntityType(currentDraftMeal.type.name)
                    } else if (dialogOpen.value) {
                        photoAction.setForTelletia(true)
                    }

                    val navController = Navigation.findNavController(view)
                    navController.navigate(photoAction)
                }
            }
        }
    }
}
