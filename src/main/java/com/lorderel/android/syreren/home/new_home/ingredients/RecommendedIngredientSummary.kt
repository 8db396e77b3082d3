package com.lorderel.android.syreren.home.new_home.ingredients

/**
 * categories is List<*>, so callers cast each element read from it.
 */
data class RecommendedIngredientSummary(
    val description: String,
    val categories: List<*>
)
