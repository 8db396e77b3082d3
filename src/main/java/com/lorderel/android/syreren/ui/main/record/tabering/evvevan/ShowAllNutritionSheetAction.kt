/*
 * Opens the all-nutrition bottom sheet for the current draft. It pushes a UI state into the
 * fragment's all-nutrition view model, then shows the sheet under a fixed tag in the child
 * fragment manager.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import app.meal.AllNutritionBottomSheetUiState
import app.meal.RecordGroupingMode
import app.meal.NutritionUiState
import com.lorderel.android.data.model.NutritionStandard
import com.lorderel.android.syreren.ui.main.record.tabering.AllNutritionBottomSheetFragment
import evvevan.ui.EvveVanState
import evvevan.ui.toEvvevan

internal class ShowAllNutritionSheetAction(
    private val fragment: EvveVanFragment,
    private val state: EvveVanState
) : () -> Unit {
    override fun invoke() {
        // The same tag is used when the sheet is shown, so a second tap while a sheet is added
        // returns early instead of stacking another one.
        val nutritionBottomSheetExists = fragment.childFragmentManager.findFragmentByTag(
            "AllNutritionBottomSheetFragment"
        )?.isAdded ?: false
        if (nutritionBottomSheetExists) return
        // Only a Success state carries the draft dishes and nutrition standards read below.
        if (state !is EvveVanState.Success) return

        fragment.allNutritionViewModel.updateState(
            AllNutritionBottomSheetUiState(
                isDaily = false,
                nutritionUiState = NutritionUiState(
                    tabesheets = state.EvveVanUiState.draftEvveVanWithDishes.toEvvevan(),
                    nutritionStandard = state.EvveVanUiState.nutritionStandard.filterIsInstance<NutritionStandard>(),
                    graphType = RecordGroupingMode.BY_PROVIDER
                ),
                onSwitchNutritionGraphType = fragment.evveVanViewModel::setRecordGroupingMode
            )
        )

        AllNutritionBottomSheetFragment().show(
            fragment.childFragmentManager,
            "AllNutritionBottomSheetFragment"
        )
    }
}
