/*
 * Opens the record-snack bottom sheet after filling recordSnackViewModel with the day's timing
 * tabesheets, a snack timing state for the selected date and two callbacks. Picking an existing
 * entry goes through EvvevanSelectedHandler, while creating a new entry goes through
 * TimingStateChangedHandler, which saves a draft before it navigates.
 */
package com.lorderel.android.syreren.ui.main.record.tabering

import androidx.compose.ui.platform.ComposeView
import app.datetime.toDateTimeTz
import app.meal.RecordSnackBottomSheetUiState
import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming
import evvevan.ui.EvveVanTimingState

internal class ShowRecordSnackSheet(
    private val fragment: TaberingFragment,
    private val view: ComposeView
) : () -> Unit {
    override fun invoke() {
        val existingFragment = fragment.childFragmentManager.findFragmentByTag(
            "RecordSnackBottomSheetFragment"
        )
        // Skips the whole step when the tagged sheet is already added, which prevents a duplicate
        // sheet.
        if (existingFragment != null && existingFragment.isAdded) {
            return
        }

        // The converted date seeds hadOn in the snack timing state below.
        val selectedDate = fragment.taberingViewModel.getCalendarUiState().value
            .selectedDate.toDateTimeTz()

        // Snacks are listed in ascending startedHavingAt order, whatever order getTimingTabesheets
        // returns them in.
        fragment.recordSnackViewModel.setUiState(
            RecordSnackBottomSheetUiState(
                snackList = fragment.taberingViewModel.getTimingTabesheets().value
                    .sortedBy { it.startedHavingAt },
                onSelectedSnackRecord = EvvevanSelectedHandler(
                    fragment = fragment,
                    view = view
                ),
                evvevanTimingState = EvveVanTimingState.create(
                    timing = EvveVanTiming.Snack,
                    hadOn = selectedDate
                ),
                onCreateSnackRecord = TimingStateChangedHandler(
                    fragment = fragment,
                    view = view
                )
            )
        )
        // The sheet is shown under the same tag that the check above searches for.
        RecordSnackBottomSheetFragment().show(
            fragment.childFragmentManager,
            "RecordSnackBottomSheetFragment"
        )
    }
}
