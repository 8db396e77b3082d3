package com.lorderel.android.data.model

/**
 * A recipe bookmark together with whether AI recommended menus exist for its recipe.
 */
data class RecipeBookmarkWithAiRecommendedExistence(
    val recipeBookmark: RecipeBookmark,
    val aiRecommendedMenusExistence: Boolean,
)
