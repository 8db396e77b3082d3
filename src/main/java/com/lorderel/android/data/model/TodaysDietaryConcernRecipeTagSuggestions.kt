/*
 * Groups several TodaysDietaryConcernRecipeTagSuggestion values in one list field.
 */
package com.lorderel.android.data.model

data class TodaysDietaryConcernRecipeTagSuggestions(
    val todays_dietary_concern_recipe_tag_suggestions: List<TodaysDietaryConcernRecipeTagSuggestion>,
)
