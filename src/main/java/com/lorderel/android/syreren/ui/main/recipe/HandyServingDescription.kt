package com.lorderel.android.syreren.ui.main.recipe

import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe

/**
 * Maps a recipe to its handy_servings_description, giving null when the recipe itself is null.
 */
private object HandyServingDescription : Function1<Recipe?, String?> {
    override fun invoke(recipe: Recipe?): String? {
        return recipe?.handy_servings_description
    }
}
