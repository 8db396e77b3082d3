/*
 * Maps a flow of nullable candidates to view visibility constants, emitting one value per source
 * item through a wrapping collector.
 */
package com.lorderel.android.syreren.ui.main.recipe

import com.lorderel.android.data.model.Candidate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecipeViewModelSpecialMap2(private val source: Flow<Candidate?>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(RecipeViewModelSpecialMap2Collector(collector))
    }
}
