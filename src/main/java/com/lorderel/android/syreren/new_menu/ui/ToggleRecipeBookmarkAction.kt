/*
 * Action that opens the recipe screen for one recipe through its navigation arguments.
 */
package com.lorderel.android.syreren.new_menu.ui

import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import androidx.navigation.NavController
import app.formatting.navigateToRecipeFragment
import com.lorderel.android.syreren.ui.main.recipe.RecipeFragmentArgs

internal class ToggleRecipeBookmarkAction(
    private val navController: NavController,
    private val recipe: Recipe,
) : () -> Unit {
    override fun invoke() {
        // The builder needs the recipe id, and setRecipe also passes the whole Recipe object.
        navController.navigateToRecipeFragment(RecipeFragmentArgs.Builder(recipe.id).setRecipe(recipe).build())
    }
}
