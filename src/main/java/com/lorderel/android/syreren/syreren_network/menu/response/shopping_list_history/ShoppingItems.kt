/*
 * Holds one shopping list entry with its checked flag and worded quantity, plus a shopping_group
 * string named like the field in ShoppingGroups.
 */
package com.lorderel.android.syreren.syreren_network.menu.response.shopping_list_history

data class ShoppingItems(
    val checked: Boolean,
    val id: Int,
    val is_moderate_amount: Boolean,
    val name: String,
    val quantity_in_words: String,
    val shopping_group: String,
    val shopping_list_history_id: Int
)
