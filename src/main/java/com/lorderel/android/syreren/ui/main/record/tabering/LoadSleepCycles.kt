/*
 * Suspends while the view model fetches sleep cycles for the calendar's currently selected date.
 */
package com.lorderel.android.syreren.ui.main.record.tabering

internal suspend fun loadSleepCycles(fragment: TaberingFragment) {
    fragment.taberingViewModel.fetchSleepCycles(
        fragment.taberingViewModel.getCalendarUiState().value.selectedDate
    )
}
