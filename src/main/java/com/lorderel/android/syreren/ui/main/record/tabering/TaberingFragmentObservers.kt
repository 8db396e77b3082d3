/*
 * Launches four concurrent coroutines in the caller's scope: UI event observation, a collector per
 * distinct selected calendar date, a Google Fit body data sync, and forwarding combined record
 * state and input to the parent ViewModel.
 */
package com.lorderel.android.syreren.ui.main.record.tabering

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.observeTaberingFlows(
    fragment: TaberingFragment
) {
    launch {
        fragment.observeUiEvents(fragment)
    }
    launch {
        TaberingFragment.taberingViewModelOf(fragment).calendarUiState
            .map { it.selectedDate }
            .distinctUntilChanged()
            .collect {
                // Runs only when the selected date changes, since distinctUntilChanged drops
                // repeats.
                fragment.launchForDateCollector(this, it)
            }
    }
    launch {
        TaberingFragment.taberingViewModelOf(fragment).fetchGoogleFitBodyDataAndSync()
    }
    // The empty collect just drives combine; updateRecordState does the work.
    launch {
        // Input changes are debounced by 300 ms before being combined with the record state.
        combine(
            TaberingFragment.taberingViewModelOf(fragment).recordState,
            TaberingFragment.taberingViewModelOf(fragment).recordInput.debounce(300L)
        ) { state, input ->
            TaberingFragment.parentViewModelOf(fragment).updateRecordState(state, input)
        }.collect { }
    }
}
