/*
 * Builds the screen state from a draft with its dishes, nutrition standards and connectivity,
 * reading current values from the view model's flows and the recent-portion repository.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import com.lorderel.android.syreren.database.entity.DraftEvveVanWithDishes
import com.lorderel.android.syreren.database.entity.NutritionStandard
import kotlinx.coroutines.flow.first
import evvevan.ui.EvveVanState
import evvevan.ui.EvveVanTimePickerState
import evvevan.ui.EvveVanUiState

private suspend fun EvveVanViewModel.invokeWithDishes(
    dishes: DraftEvveVanWithDishes?,
    standards: List<NutritionStandard>,
    isInternetAvailable: Boolean
): EvveVanState {
    // Connectivity is checked first, so without internet the result is Loading even when dishes
    // exist.
    return if (isInternetAvailable.not()) {
        EvveVanState.Loading
    } else if (dishes == null) {
        EvveVanState.Idle
    } else {
        val dishUiModels = standards.map { it.toNutritionStandard() }
        EvveVanState.Success(
            EvveVanUiState(
                dishes = dishes,
                nutritionStandards = dishUiModels,
                items = eventFlow.value.isNotEmpty()
            ),
            timePickerState = EvveVanTimePickerState(),
            isProcessing = evveVanFlow.value.isProcessingDataOrFalse(),
            recentEditedPotions = recentPotionRepository.getRecentEditedPotionList().first()
        )
    }
}
