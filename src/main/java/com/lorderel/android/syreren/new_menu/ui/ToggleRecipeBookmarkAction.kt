package com.lorderel.android.syreren.new_menu.ui

import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import n2.n_2
import navigation.navigateToRecipe

internal class ToggleRecipeBookmarkAction(
    private val navController: n_2,
    private val recipe: Recipe,
) : () -> Unit {
    /**
     * Passes the recipe id and its isBabyFood flag to navigateToRecipe.
     */
    override fun invoke() {
        navController.navigateToRecipe(recipe.id, recipe.isBabyFood)
    }
}
