/*
 * Keeps the snack-recording bottom sheet's state in a state flow that starts with an empty list,
 * no-op callbacks and snack timing, and lets callers replace it whole.
 */
package com.lorderel.android.syreren.ui.main.record.tabering

import androidx.lifecycle.ViewModel
import app.meal.RecordSnackBottomSheetUiState
import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming
import evvevan.ui.EvveVanTimingState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class RecordSnackBottomSheetViewModel : ViewModel() {
    private val mutableUiState = MutableStateFlow(
        RecordSnackBottomSheetUiState(
            snackList = emptyList(),
            onSelectedSnackRecord = {},
            evvevanTimingState = EvveVanTimingState.create(
                timing = EvveVanTiming.Snack
            ),
            onCreateSnackRecord = {},
        ),
    )
    val uiState = mutableUiState.asStateFlow()

    /**
     * Sets the value outright with no merging; collectors of uiState see it only if it differs
     * from the current one.
     */
    fun setUiState(value: RecordSnackBottomSheetUiState) {
        mutableUiState.update { value }
    }
}
