/*
 * Shopping list history parsed from a network response, keyed by its id.
 */
package com.lorderel.android.syreren.syreren_network.menu.response.shopping_list_history

/**
 * Only the two assortment lists and fixed_at are nullable.
 */
data class ShoppingListHistory(
    val assort_shopping_list_histories: List<AssortShoppingListHistory>?,
    val assort_shopping_list_records: List<AssortShoppingListHistory>?,
    val fixed_at: String?,
    val id: Int, //履歴のid
    val shopping_list_groups: List<ShoppingGroups>,
    val shopping_list_items: List<ShoppingItems>,
    val state: String
)
