/*
 * Wraps a RecipeDetail under the recipe_detail key of a response.
 */
package com.lorderel.android.syreren.syreren_network.recipe.response

data class RecipeDetailResponse(
    val recipe_detail: RecipeDetail
)
