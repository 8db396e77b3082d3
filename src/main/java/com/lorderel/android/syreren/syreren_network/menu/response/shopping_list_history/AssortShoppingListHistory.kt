/*
 * Links a shopping list history to one recordable by id and type string; the recordable object
 * itself may be null.
 */
package com.lorderel.android.syreren.syreren_network.menu.response.shopping_list_history

data class AssortShoppingListHistory(
    val id: Int,
    val shopping_list_history_id: Int,
    val shopping_list_recordable: ShoppingListRecordable?,
    val shopping_list_recordable_id: Int,
    val shopping_list_recordable_type: String
)
