/*
 * Maps the AI recommended menus state flow to visibility codes, routing each collect through
 * RecipeViewModelMap8Collector, which also accepts null states.
 */
package com.lorderel.android.syreren.ui.main.recipe

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecipeViewModelMap8Flow(private val upstream: Flow<RecipeViewModel.AiRecommendedMenusState>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) = upstream.collect(
        RecipeViewModelMap8Collector<RecipeViewModel.AiRecommendedMenusState>(collector)
    )
}
