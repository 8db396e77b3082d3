/*
 * Turns a flow of optional no-argument functions into presence flags by routing each collect
 * through RecipeViewModelMap5Collector.
 */
package com.lorderel.android.syreren.ui.main.recipe

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecipeViewModelMap5Flow(private val upstream: Flow<Any?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = upstream.collect(
        RecipeViewModelMap5Collector<Any?>(collector)
    )
}
