/*
 * Moshi-mapped JSON pairing a food with its gram amount, nutrition list and optional unit.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

data class FoodNutrition(
    @Json(name = "food") val food: Food,
    @Json(name = "gram") val gram: Int,
    @Json(name = "nutritions") val nutritions: List<Nutrition>,
    @Json(name = "unit") val unit: String?
)
