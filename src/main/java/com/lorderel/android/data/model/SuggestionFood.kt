/*
 * Pairs a food and its weight with the nutrition list that NutritionalInformationProvider exposes.
 */
package com.lorderel.android.data.model

data class SuggestionFood(
    val food: Food,
    val food_weight: FoodWeight,
    override val nutritions: List<Nutrition>
): NutritionalInformationProvider
