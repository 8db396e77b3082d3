/*
 * Maps a flow of nullable candidates to View visibility codes; each collect runs the upstream
 * through a fresh RecipeViewModelMap3Collector.
 */
package com.lorderel.android.syreren.ui.main.recipe

import com.lorderel.android.data.model.Candidate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecipeViewModelMap3Flow(private val upstream: Flow<Candidate?>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) = upstream.collect(
        RecipeViewModelMap3Collector<Candidate?>(collector)
    )
}
