/*
 * Pairs a Food with every FoodNutrition row whose nutritionFoodId equals its foodId, as Room loads
 * them, and picks nutrients by name.
 */
package com.lorderel.android.syreren.database.entity

import androidx.room.Embedded
import androidx.room.Relation

data class FoodWithNutritions(
    @Embedded
    val food: Food,

    @Relation(
        parentColumn = "foodId",
        entityColumn = "nutritionFoodId",
        entity = FoodNutrition::class,
    )
    val nutritions: List<FoodNutrition>,
) {
    /**
     * Results keep the stored nutrition order, not the key order, and an empty key list gives an
     * empty list.
     */
    fun getNutritions(nutritionKeys: List<String>): List<com.lorderel.android.data.model.Nutrition> {
        return nutritions.filter { nutrition -> nutritionKeys.any { it == nutrition.name } }.map { it.toNutrition() }
    }
}
