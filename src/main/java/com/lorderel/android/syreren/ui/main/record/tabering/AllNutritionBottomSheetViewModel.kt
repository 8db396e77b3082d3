/*
 * Holds the nutrition sheet's state in a StateFlow that starts as an empty placeholder with no-op
 * switch handling. updateState swaps in a whole new state. onClickSwitch changes only the graph
 * type and then hands it to the callback stored in that state.
 */
package com.lorderel.android.syreren.ui.main.record.tabering

import androidx.lifecycle.ViewModel
import app.meal.AllNutritionBottomSheetUiState
import app.meal.RecordGroupingMode
import app.meal.NutritionUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class AllNutritionBottomSheetViewModel : ViewModel() {

    private val mutableUiState: MutableStateFlow<AllNutritionBottomSheetUiState> = MutableStateFlow(
        AllNutritionBottomSheetUiState(
            isDaily = false,
            nutritionUiState = NutritionUiState(
                tabesheets = emptyList(),
                nutritionStandard = emptyList(),
                graphType = RecordGroupingMode.BY_PROVIDER,
            ),
            onSwitchNutritionGraphType = {},
        )
    )

    val uiState = mutableUiState.asStateFlow()

    fun onClickSwitch(graphType: RecordGroupingMode) {
        mutableUiState.update {
            it.copy(nutritionUiState = it.nutritionUiState.copy(graphType = graphType))
        }
        // The callback is read after the update, so it comes from the latest state. With the
        // initial state it does nothing.
        uiState.value.onSwitchNutritionGraphType(graphType)
    }

    fun updateState(value: AllNutritionBottomSheetUiState) {
        // Replaces everything, including a graph type that was set earlier by onClickSwitch.
        mutableUiState.update { value }
    }
}
