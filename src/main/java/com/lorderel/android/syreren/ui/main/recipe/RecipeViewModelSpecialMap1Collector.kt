/*
 * Forwards each candidate's message downstream; a null candidate or a null message is sent as an
 * empty string.
 */
package com.lorderel.android.syreren.ui.main.recipe

import com.lorderel.android.data.model.Candidate
import kotlinx.coroutines.flow.FlowCollector

class RecipeViewModelSpecialMap1Collector(private val collector: FlowCollector<String>) :
    FlowCollector<Candidate?> {
    override suspend fun emit(value: Candidate?) {
        collector.emit(value?.getMessage.orEmpty())
    }
}
