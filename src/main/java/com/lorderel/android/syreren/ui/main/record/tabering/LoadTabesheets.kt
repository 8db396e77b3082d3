/*
 * Suspends while the view model fetches tabesheets for the calendar's currently selected date.
 */
package com.lorderel.android.syreren.ui.main.record.tabering

internal suspend fun loadTabesheets(fragment: TaberingFragment) {
    fragment.taberingViewModel.fetchTabesheets(
        fragment.taberingViewModel.getCalendarUiState().value.selectedDate
    )
}
