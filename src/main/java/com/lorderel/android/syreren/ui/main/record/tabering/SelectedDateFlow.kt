/*
 * Exposes only the selected date, derived from each calendar UI state the view model emits.
 */
package com.lorderel.android.syreren.ui.main.record.tabering

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun TaberingFragment.selectedDateFlow(): Flow<LocalDate> = taberingViewModel.getCalendarUiState()
    .map { calendarUiState -> calendarUiState.selectedDate }
