/*
 * Wraps a single BasicRecipe under the basic_recipes key of a response.
 */
package com.lorderel.android.syreren.syreren_network.recipe.response

data class BasicRecipes(
    val basic_recipes: BasicRecipe
)
