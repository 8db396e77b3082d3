/*
 * Reads the food_allergens JSON array into a list of FoodAllergens models from
 * com.lorderel.android.data.model.
 */
package com.lorderel.android.syreren.syreren_network.registration.response

import com.lorderel.android.data.model.FoodAllergens
import com.squareup.moshi.Json

data class GetAllergenResponse(
    @Json(name = "food_allergens")
    val allergens: List<FoodAllergens>
)
