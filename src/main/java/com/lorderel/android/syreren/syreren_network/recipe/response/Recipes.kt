/*
 * Holds one page of recipes, with its pagination data and the search facets returned alongside.
 */
package com.lorderel.android.syreren.syreren_network.recipe.response

import com.lorderel.android.data.model.Pagination
import com.lorderel.android.data.model.RecipeSearchFacet

data class Recipes(
    val pagination: Pagination,
    val recipes: List<Recipe>,
    val recipe_search_facets: List<RecipeSearchFacet>
)
