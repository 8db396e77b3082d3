package com.lorderel.android.syreren.new_menu.ui

import com.lorderel.android.data.model.MenuFood
import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import app.menu.ui.FoodItem

/**
 * Passes the menu food at [position] to the handler that matches the clicked item.
 */
internal class MenuFoodItemClickHandler(
    private val onPostMenu: (MenuFood) -> Unit,
    private val menu: Menu,
    private val position: Int,
    private val onTabering: (MenuFood) -> Unit
) : (Int, FoodItem) -> Unit {
    /**
     * Chooses the handler by the item's key; the food index is taken from [position],
     * offset past the order menu recipes.
     */
    fun onItemClick(index: Int, item: FoodItem) {
        val name = item.key()
        // The index argument is ignored, and keys other than PostMenu and Tabering do nothing.
        if (name == FoodItem.PostMenu.key()) {
            // Maps the pager position back to a food index. With 2 order menu recipes, position 3
            // gives menuFoods[0]; positions below 3 give a negative index and throw.
            val selectedFood =
                menu.menuFoods[position - menu.orderMenuRecipes.size - 1]
            onPostMenu(selectedFood)
        } else if (name == FoodItem.Tabering.key()) {
            val selectedFood =
                menu.menuFoods[position - menu.orderMenuRecipes.size - 1]
            onTabering(selectedFood)
        }
    }

    override fun invoke(index: Int, item: FoodItem) {
        onItemClick(index, item)
    }
}
