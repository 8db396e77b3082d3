/*
 * Maps a flow of nullable candidates to message strings by wrapping the downstream collector in a
 * converting collector.
 */
package com.lorderel.android.syreren.ui.main.recipe

import com.lorderel.android.data.model.Candidate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each call to collect starts a new collection of the source, emitting one string per item.
 */
class RecipeViewModelSpecialMap1(private val source: Flow<Candidate?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(RecipeViewModelSpecialMap1Collector(collector))
    }
}
