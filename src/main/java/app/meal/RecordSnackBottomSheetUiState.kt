package app.meal

import evvevan.ui.EvveVanTimingState

/**
 * Snack sheet state; selecting or creating a record goes through these callbacks.
 */
data class RecordSnackBottomSheetUiState(
    val snackList: List<EvveVanItem.CompleteEvveVanItem>,
    val onSelectedSnackRecord: (EvveVanItem.CompleteEvveVanItem) -> Unit,
    val evvevanTimingState: EvveVanTimingState,
    val onCreateSnackRecord: (timing: MealTime) -> Unit,
)
