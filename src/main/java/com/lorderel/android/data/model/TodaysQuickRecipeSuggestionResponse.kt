/*
 * Wraps one TodaysQuickRecipeSuggestion so callers can treat it as any other
 * RecipeSuggeationResponse.
 */
package com.lorderel.android.data.model

data class TodaysQuickRecipeSuggestionResponse(
    val todays_quick_recipe_suggestion: TodaysQuickRecipeSuggestion,
) : RecipeSuggeationResponse {
    /**
     * Each getter reads from the wrapped suggestion on every access.
     */
    override val pagination: Pagination
        get() = todays_quick_recipe_suggestion.pagination

    override val recipes: List<SimpleRecipe>
        get() = todays_quick_recipe_suggestion.recipes
}
