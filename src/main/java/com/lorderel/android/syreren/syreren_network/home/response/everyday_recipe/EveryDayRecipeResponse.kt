/*
 * Paged response whose property names match the JSON keys directly, since no @Json annotations
 * rename them.
 */
package com.lorderel.android.syreren.syreren_network.home.response.everyday_recipe

import com.lorderel.android.data.model.Pagination

data class EveryDayRecipeResponse(
    val everyday_recipes: List<EverydayRecipe>,
    val pagination: Pagination
)
