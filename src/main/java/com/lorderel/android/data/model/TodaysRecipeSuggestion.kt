/*
 * A RecipeSuggestion that adds a text label and a list of DishType entries.
 */
package com.lorderel.android.data.model

data class TodaysRecipeSuggestion(
    val dish_types: List<DishType>,
    override val id: Int,
    val label: String,
    override val pagination: Pagination,
    override val recipes: List<SimpleRecipe>,
) : RecipeSuggestion
