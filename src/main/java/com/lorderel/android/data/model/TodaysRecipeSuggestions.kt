/*
 * Holds a list of TodaysRecipeSuggestion values under one field.
 */
package com.lorderel.android.data.model

data class TodaysRecipeSuggestions(
    val todays_recipe_suggestions: List<TodaysRecipeSuggestion>,
)
