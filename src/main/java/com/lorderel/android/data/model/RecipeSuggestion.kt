/*
 * A suggestion with an id, holding a page of recipes and its pagination.
 */
package com.lorderel.android.data.model

interface RecipeSuggestion {
    val id: Int
    val recipes: List<SimpleRecipe>
    val pagination: Pagination
}
