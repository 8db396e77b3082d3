/*
 * Wraps a single non-null shopping list history as a detail response.
 */
package com.lorderel.android.syreren.syreren_network.menu.response.shopping_list_history

data class GetShoppingListHistoryDetail(
    val shopping_list_history: ShoppingListHistory,
)
