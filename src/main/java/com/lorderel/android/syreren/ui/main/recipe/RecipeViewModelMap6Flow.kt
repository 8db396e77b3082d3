/*
 * Adapts a flow of history details into the recipe/menu id map flow; each collect starts a fresh
 * upstream collection through RecipeViewModelMap6Collector, which also updates the model's
 * shopping list id per value.
 */
package com.lorderel.android.syreren.ui.main.recipe

import com.lorderel.android.syreren.syreren_network.menu.response.shopping_list_history.GetShoppingListHistoryDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecipeViewModelMap6Flow(private val upstream: Flow<GetShoppingListHistoryDetail?>, private val model: RecipeViewModel) : Flow<Map<String, List<Int?>?>> {
    override suspend fun collect(collector: FlowCollector<Map<String, List<Int?>?>>) = upstream.collect(
        RecipeViewModelMap6Collector<GetShoppingListHistoryDetail?>(collector, model)
    )
}
