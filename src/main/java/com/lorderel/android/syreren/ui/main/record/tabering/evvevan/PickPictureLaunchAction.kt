/*
 * Navigates to the pick-picture destination. Inside the block handed to the view model's
 * prepareForNavigation, it logs the click, builds the navigation action from the current draft
 * meal and the dialog flag, and navigates with the Compose view's nav controller.
 * TakePictureClickAction follows the same path but launches its own coroutine.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.Navigation
import com.lorderel.android.syreren.database.entity.DraftEvveVanMealEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal class PickPictureLaunchAction(
    private val fragment: EvveVanFragment,
    private val view: ComposeView,
    private val draftMeal: MutableState<DraftEvveVanMealEntity?>,
    private val dialogOpen: MutableState<Boolean>
) {
    /**
     * The caller supplies the scope. Its isActive is checked after prepareForNavigation, so a cancelled
     * caller does not navigate.
     */
    suspend fun run(coroutineScope: CoroutineScope) {
        fragment.evveVanViewModel.apply {
            prepareForNavigation {
                if (!coroutineScope.isActive) return@prepareForNavigation

                fragment.analytics.sendTaberingClick(
                    viewId = "tabering_picture_dialog_select_picture_button"
                )

                val currentDraftMeal = draftMeal.value
                val mealId = currentDraftMeal?.id
                val photoAction = EvveVanFragmentDirections
                    .actionToRecordDishByPickPicture()
                // A draft meal with an id makes the target screen update that record, and its id
                // and entity type name are passed along. The telletia flag is set only when there
                // is no such meal and the dialog is open.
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
