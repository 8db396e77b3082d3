/*
 * Reduces each upstream id map to a Boolean through RecipeViewModelMap7Collector, which reads the
 * model's selected id again at every emission.
 */
package com.lorderel.android.syreren.ui.main.recipe

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecipeViewModelMap7Flow(private val upstream: Flow<Map<String, List<Int?>?>?>, private val model: RecipeViewModel) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = upstream.collect(
        RecipeViewModelMap7Collector<Map<String, List<Int?>?>?>(collector, model)
    )
}
