package com.lorderel.android.syreren.new_menu.ui

import com.lorderel.android.data.model.MenuFood
import n2.n_2
import navigation.navigateToFood

internal class AddFoodToMenuAction(
    private val navController: n_2,
    private val food: MenuFood,
) : () -> Unit {
    /**
     * Only food_id is passed on; no other MenuFood field is used.
     */
    override fun invoke() {
        navController.navigateToFood(food.food_id)
    }
}
