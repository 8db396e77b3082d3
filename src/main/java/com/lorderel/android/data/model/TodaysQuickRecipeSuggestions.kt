/*
 * Holds a list of TodaysQuickRecipeSuggestion values under a single field.
 */
package com.lorderel.android.data.model

data class TodaysQuickRecipeSuggestions(
    val todays_quick_recipe_suggestions: List<TodaysQuickRecipeSuggestion>,
)
