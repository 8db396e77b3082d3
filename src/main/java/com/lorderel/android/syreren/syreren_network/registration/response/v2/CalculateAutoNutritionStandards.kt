/*
 * Moshi model for a nutrition-standards response, mapping the snake_case JSON keys
 * nutrition_standards and daily_nutrition_standards onto two lists.
 */
package com.lorderel.android.syreren.syreren_network.registration.response.v2

import com.lorderel.android.data.model.DailyNutritionStandard
import com.lorderel.android.data.model.NutritionStandard
import com.squareup.moshi.Json

data class CalculateAutoNutritionStandards(
    @Json(name = "nutrition_standards")
    val nutritionStandards: List<NutritionStandard>,
    @Json(name = "daily_nutrition_standards")
    val dailyNutritionStandards: List<DailyNutritionStandard>
)
