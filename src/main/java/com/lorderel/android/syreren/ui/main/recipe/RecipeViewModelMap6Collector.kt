/*
 * Splits a shopping-list history into recipe and menu id lists under the keys "recipe" and "menu",
 * and hands the history id to the model before the map is emitted downstream.
 */
package com.lorderel.android.syreren.ui.main.recipe

import com.lorderel.android.syreren.syreren_network.menu.response.shopping_list_history.GetShoppingListHistoryDetail
import kotlinx.coroutines.flow.FlowCollector

/**
 * A null detail or record list yields null for both keys and still calls setShoppingListId with
 * null; a record with both ids lands in both lists, e.g. records (recipe 5) and (menu 9) give
 * recipe [5], menu [9].
 */
class RecipeViewModelMap6Collector<T>(private val collector: FlowCollector<Map<String, List<Int?>?>>, private val model: RecipeViewModel) : FlowCollector<GetShoppingListHistoryDetail?> {
    // Splits the history's recordables into recipe ids and menu ids and remembers the history id
    override suspend fun emit(value: GetShoppingListHistoryDetail?) = value.let { detail ->
        collector.emit(mapOf(
        "recipe" to detail?.shopping_list_history?.assort_shopping_list_records?.map { it.shopping_list_recordable }?.filter { it?.recipe_id != null }?.map { it?.recipe_id },
        "menu" to detail?.shopping_list_history?.assort_shopping_list_records?.map { it.shopping_list_recordable }?.filter { it?.menu_id != null }?.map { it?.menu_id }
            ).also { model.setShoppingListId(detail?.shopping_list_history?.id) })
    }
}
