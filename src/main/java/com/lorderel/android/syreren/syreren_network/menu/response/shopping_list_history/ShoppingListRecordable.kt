/*
 * Links a shopping list history to a menu or recipe, with a person count.
 */
package com.lorderel.android.syreren.syreren_network.menu.response.shopping_list_history

import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe

/**
 * Menu, recipe and their ids may all be null.
 */
data class ShoppingListRecordable(
    val id: Int,
    val menu: Menu?,
    val menu_id: Int?,
    val person_num: Int,
    val recipe: Recipe?,
    val recipe_id: Int?,
    val shopping_list_history_id: Int
)
