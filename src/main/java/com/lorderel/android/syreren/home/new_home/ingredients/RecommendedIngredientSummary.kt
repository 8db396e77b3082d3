package com.lorderel.android.syreren.home.new_home.ingredients

/**
 * categories holds the RecommendedIngredientCategory entries.
 */
data class RecommendedIngredientSummary(
    val description: String,
    val categories: List<RecommendedIngredientCategory>
)
