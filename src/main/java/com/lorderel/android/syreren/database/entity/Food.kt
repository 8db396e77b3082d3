/*
 * Defines a Room row for a food and builds one from a network FoodNutrition by flattening its
 * nested food fields with the outer gram amount and unit.
 */
package com.lorderel.android.syreren.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lorderel.android.data.model.FoodNutrition

@Entity
data class Food(
    @PrimaryKey val foodId: Int,
    val displayName: String,
    val foodNutritionId: Int,
    val gram: Int,
    val kind: String,
    val photoUrl: String?,
    val title: String,
    val unit: String?,
) {
    companion object {
        fun fromNetworkFoodNutrition(foodNutrition: FoodNutrition): Food {
            // Only the value of the first entry in the photo URL map is kept, and an empty map
            // gives a null photoUrl.
            val photoUrl = foodNutrition.food.photoUrls.map.entries.firstOrNull()?.value
            // Arguments are positional, so they must follow the constructor's field order.
            return Food(
                foodNutrition.food.id,
                foodNutrition.food.displayName,
                foodNutrition.food.foodNutritionId,
                foodNutrition.gram,
                foodNutrition.food.kind,
                photoUrl,
                foodNutrition.food.title,
                foodNutrition.unit,
            )
        }
    }
}
