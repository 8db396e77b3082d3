/*
 * Opens the all-nutrition bottom sheet in daily mode, first filling allNutritionViewModel with the
 * current nutrition state and a callback that switches the graph type.
 */
package com.lorderel.android.syreren.ui.main.record.tabering

import app.meal.AllNutritionBottomSheetUiState

internal class ShowAllNutritionSheet(
    private val fragment: TaberingFragment
) : () -> Unit {
    override fun invoke() {
        val existingFragment = fragment.childFragmentManager.findFragmentByTag(
            "AllNutritionBottomSheetFragment"
        )
        // Returns early when a sheet with this tag is already attached, so that repeated taps
        // don't stack a second copy.
        if (existingFragment != null && existingFragment.isAdded) {
            return
        }

        // The state is pushed into the shared view model before the sheet is shown.
        fragment.allNutritionViewModel.updateState(
            AllNutritionBottomSheetUiState(
                isDaily = true,
                nutritionUiState = fragment.taberingViewModel.getNutritionUiState().value,
                onSwitchNutritionGraphType = NutritionGraphTypeSelectionHandler(
                    viewModel = fragment.taberingViewModel
                )
            )
        )
        // The tag must match the lookup above, or the duplicate check would never find the sheet.
        AllNutritionBottomSheetFragment().show(
            fragment.childFragmentManager,
            "AllNutritionBottomSheetFragment"
        )
    }
}
