/*
 * Exposes a nullable candidate flow as color ints; each collect starts a new upstream collection
 * routed through RecipeViewModelMap4Collector with the same model.
 */
package com.lorderel.android.syreren.ui.main.recipe

import com.lorderel.android.data.model.Candidate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecipeViewModelMap4Flow(private val upstream: Flow<Candidate?>, private val model: RecipeViewModel) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) = upstream.collect(
        RecipeViewModelMap4Collector<Candidate?>(collector, model)
    )
}
