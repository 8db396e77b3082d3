/*
 * Sends a click on a menu entry to one of three actions, chosen by the FoodItem's key: post the
 * menu at the stored index, expand the bottom sheet, or open a recipe.
 */
package com.lorderel.android.syreren.new_menu.ui

import androidx.compose.material.BottomSheetScaffoldState
import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.menu.ui.FoodItem
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe

// Clase para manejar clics en elementos del menú
internal class MenuItemClickHandler(
    private val onPostMenu: (Int) -> Unit,
    private val index: Int,
    private val coroutineScope: CoroutineScope,
    private val onRecipeClick: (recipe: Recipe) -> Unit,
    private val menu: Menu,
    private val scaffoldState: BottomSheetScaffoldState
) : (Int, FoodItem) -> Unit {
    override fun invoke(p1: Int, p2: FoodItem) {
        handleItemClick(p1, p2)
    }
    
    private fun handleItemClick(position: Int, item: FoodItem) {
        // A key matching none of these branches does nothing.
        when (item.key()) {
            FoodItem.PostMenu.key() -> onPostMenu(index)
            FoodItem.ShoppingList.key() -> {
                // expand suspends, so it is launched in the held scope rather than awaited here.
                coroutineScope.launch { scaffoldState.bottomSheetState.expand() }
            }
            FoodItem.Tabering.key() -> {
                // This reads one slot below index, so index must lie between 1 and
                // orderMenuRecipes.size. For example, index 3 opens orderMenuRecipes[2].
                val recipe = menu.orderMenuRecipes[index - 1].recipe
                onRecipeClick(recipe)
            }
        }
    }
}
