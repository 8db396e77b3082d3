package com.lorderel.android.syreren.syreren_network.menu.response

import com.lorderel.android.data.model.SimpleRecipe
import com.squareup.moshi.Json

/**
 * suggestions
 * @param suggestedNutrition nutrition
 * @param suggestedRecipes recipes
 */
data class NutritionalBrateRenSuggestion (
    @Json(name = "nutrition")
    val suggestedNutrition: SuggestedNutrition,

    @Json(name = "recipes")
    val suggestedRecipes: List<SimpleRecipe>
)
