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
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            evveVanViewModelOf(fragment).apply {
                prepareThen {
                    // Skips analytics and navigation if the view lifecycle ended while preparation
                    // was pending.
                    if (!this@launch.isActive) return@prepareThen

                    fragment.analytics.sendTaberingClick(
                        id = "tabering_picture_dialog_take_picture_button"
                    )
                    val currentDraftMeal = draftMeal.value
                    val mealId = currentDraftMeal?.id
                    val photoAction = EvveVanFragmentDirections
                        .actionEvveVanFragmentToEvveVanRecordDishByTakePictureFragment()
                    // An existing draft meal with an id opens the camera in draft mode, carrying
                    // its id and meal type name.
                    if (currentDraftMeal != null && mealId != null) {
                        photoAction.setFromDraft(true)
                        photoAction.setDraftId(mealId)
                        photoAction.setMealType(currentDraftMeal.type.name)
                    } else if (dialogOpen.value) {
                        photoAction.setNewDish(true)
                    }

                    val navController = Navigation.findNavController(view)
                    navController.navigate(photoAction)
                }
            }
        }
    }
}
