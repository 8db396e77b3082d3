/*
 * Pairs a recipe with a flag saying whether AI-recommended menus exist.
 */
package com.lorderel.android.syreren.syreren_network.recipe.response

data class RecipeWithAiRecommendedExistence(
    val recipe: Recipe,
    val aiRecommendedMenusExistence: Boolean
)
