/*
 * Holds one shopping list item: its name, quantity text, group key, checked state and owning list
 * id.
 */
package com.lorderel.android.data.model

data class ShoppingItems(
    val checked: Boolean,
    val id: Int,
    val is_moderate_amount: Boolean,
    val name: String,
    val quantity_in_words: String,
    val shopping_group: String,
    val user_shopping_list_id: Int
)
