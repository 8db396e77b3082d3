package com.lorderel.android.syreren.syreren_network.home.response

import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.squareup.moshi.Json

/**
 * A recipe the user opened recently.
 */
data class LastRecipeAccessTime(
    @Json(name = "recipe") val recipe: Recipe
)
