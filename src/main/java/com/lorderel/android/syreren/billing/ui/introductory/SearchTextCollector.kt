/*
 * Collects search strings from a flow and writes each one into the view model's UI state.
 */
package com.lorderel.android.syreren.billing.ui.introductory

import kotlinx.coroutines.flow.FlowCollector

internal class SearchTextCollector(
    private val model: IntroductoryPlanSelectViewModel,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        updateSearchText(value)
    }

    private fun updateSearchText(text: String) {
        // Copies the current state with only searchText changed, so the other fields keep their
        // values.
        model.uiState.value =
            model.uiState.value.copy(searchText = text)
    }
}
