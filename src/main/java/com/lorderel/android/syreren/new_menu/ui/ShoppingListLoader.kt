/*
 * Fetches the shopping list through the model's repository using the model's own menu id and the
 * given one, and re-emits every result into the collector.
 */
package com.lorderel.android.syreren.new_menu.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ShoppingListLoader(
    private val model: MenuViewModel
) {
    suspend fun invokeShoppingList(flowCollector: FlowCollector<Any?>, menuId: Int?) {
        val shoppingListResult = model.apiMenuRepository.getShoppingList(model.menuId, menuId)
        flowCollector.emitAll(shoppingListResult)
    }
}
