/*
 * Holds the shopping list for one menu, with its groups and items.
 */
package com.lorderel.android.data.model

data class UserShoppingList(
    val id: Int,
    val menu_id: Int,
    val person_num: Int,
    val shopping_list_groups: List<ShoppingGroups>,
    val shopping_list_items: List<ShoppingItems>
) {
    /**
     * Returns the first group whose shopping_group matches, or null when none does.
     */
    fun getShoppingListGroup(shoppingGroup: String) =
        shopping_list_groups.find { it.shopping_group == shoppingGroup }
}
