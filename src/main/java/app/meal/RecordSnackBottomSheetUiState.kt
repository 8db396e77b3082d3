/*
 * Holds the snack list, the current timing and two callbacks: one picks an existing snack record,
 * the other creates a record for the given timing.
 */
package app.meal

import com.lorderel.android.data.model.Evvevan
import evvevan.ui.EvveVanTimingState

data class RecordSnackBottomSheetUiState(
    val snackList: List<Evvevan>,
    val onSelectedSnackRecord: (Evvevan) -> Unit,
    val evvevanTimingState: EvveVanTimingState,
    val onCreateSnackRecord: (timing: EvveVanTimingState) -> Unit,
)
