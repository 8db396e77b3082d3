/*
 * Returns the recipe's episode, or else its consultant comment, or null when the recipe or both
 * fields are missing.
 */
package com.lorderel.android.syreren.ui.main.recipe

import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe

internal val RecipeViewModelOverview: (recipe: Recipe?) -> String? = { recipe ->
    recipe?.episode ?: recipe?.consultant_comment
}
