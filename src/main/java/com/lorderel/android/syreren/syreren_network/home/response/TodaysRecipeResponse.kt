/*
 * Moshi model for one daily recipe entry, which pairs a SimpleRecipe with a nutritionist block and
 * an optional date string.
 */
package com.lorderel.android.syreren.syreren_network.home.response

import com.lorderel.android.data.model.SimpleRecipe
import com.squareup.moshi.Json

data class TodaysRecipeResponse(
    @Json(name = "todays_recipe") val todaysRecipe: SimpleRecipe,
    @Json(name = "todays_recipes_nutritionist") val todaysRecipesNutritionist: TodaysRecipesNutritionist,
    @Json(name = "todays_recipe_date") val todaysRecipeDate: String?
)
