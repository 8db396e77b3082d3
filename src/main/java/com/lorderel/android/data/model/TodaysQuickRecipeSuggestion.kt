/*
 * A RecipeSuggestion that adds title and sub_title text to the shared id, pagination and recipes.
 */
package com.lorderel.android.data.model

data class TodaysQuickRecipeSuggestion(
    override val id: Int,
    override val pagination: Pagination,
    override val recipes: List<SimpleRecipe>,
    val sub_title: String,
    val title: String,
) : RecipeSuggestion
