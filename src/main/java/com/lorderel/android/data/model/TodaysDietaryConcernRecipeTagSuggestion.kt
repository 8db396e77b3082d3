/*
 * Recipe suggestion with a title and subtitle, filling RecipeSuggestion's id, pagination and
 * recipe list.
 */
package com.lorderel.android.data.model

data class TodaysDietaryConcernRecipeTagSuggestion (
    override val id: Int,
    override val pagination: Pagination,
    override val recipes: List<SimpleRecipe>,
    val sub_title: String,
    val title: String
) : RecipeSuggestion
