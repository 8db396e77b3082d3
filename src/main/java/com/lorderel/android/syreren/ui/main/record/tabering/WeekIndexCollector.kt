/*
 * Reloads body records, meal suggestions, timing tabesheets and steps in parallel whenever the
 * calendar's week index changes.
 */
package com.lorderel.android.syreren.ui.main.record.tabering

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.collectWeekIndex(
    fragment: TaberingFragment,
) = taberingViewModelOf(fragment).calendarUiState
    .map { calendarUiState -> calendarUiState.weekIndex }
    .distinctUntilChanged()
    .collect {
        launch { fragment.loadBodyRecords() }
        launch { fragment.loadMealSuggestions() }
        launch { fragment.loadTimingTabesheets() }
        launch { taberingViewModelOf(fragment).fetchSteps(taberingViewModelOf(fragment).calendarUiState.value.selectedDate) }
    }
