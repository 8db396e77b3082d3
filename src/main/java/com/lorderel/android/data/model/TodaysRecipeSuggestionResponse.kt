/*
 * Wraps one TodaysRecipeSuggestion as a RecipeSuggeationResponse. Its pagination and recipes
 * getters forward to it on every read.
 */
package com.lorderel.android.data.model

data class TodaysRecipeSuggestionResponse(
    val todays_recipe_suggestion: TodaysRecipeSuggestion,
) : RecipeSuggeationResponse {
    override val pagination: Pagination
        get() = todays_recipe_suggestion.pagination

    override val recipes: List<SimpleRecipe>
        get() = todays_recipe_suggestion.recipes
}
