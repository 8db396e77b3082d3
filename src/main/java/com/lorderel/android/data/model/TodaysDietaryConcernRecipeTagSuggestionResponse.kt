/*
 * Wraps one TodaysDietaryConcernRecipeTagSuggestion and exposes its pagination and recipes through
 * RecipeSuggeationResponse.
 */
package com.lorderel.android.data.model

data class TodaysDietaryConcernRecipeTagSuggestionResponse(
    val todays_dietary_concern_recipe_tag_suggestion: TodaysDietaryConcernRecipeTagSuggestion,
) : RecipeSuggeationResponse {
    /**
     * The getters forward to the wrapped object on every access, and nothing is stored here.
     */
    override val pagination: Pagination
        get() = todays_dietary_concern_recipe_tag_suggestion.pagination

    override val recipes: List<SimpleRecipe>
        get() = todays_dietary_concern_recipe_tag_suggestion.recipes
}
