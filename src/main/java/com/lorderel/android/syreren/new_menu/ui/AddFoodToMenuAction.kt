/*
 * Navigation action for a menu food item: invoking it opens the food screen for that item's
 * food_id.
 */
package com.lorderel.android.syreren.new_menu.ui

import com.lorderel.android.data.model.MenuFood
import androidx.navigation.NavController
import app.links.navigateToFood
internal class AddFoodToMenuAction(
    private val navController: NavController,
    private val food: MenuFood,
) : () -> Unit {
    override fun invoke() {
        navController.navigateToFood(food.food_id)
    }
}
