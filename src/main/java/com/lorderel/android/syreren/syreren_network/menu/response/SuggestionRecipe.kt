/*
 * Wraps a single Recipe as one suggestion entry in a response.
 */
package com.lorderel.android.syreren.syreren_network.menu.response

import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe

data class SuggestionRecipe (
        val recipe: Recipe
)
