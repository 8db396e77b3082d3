/*
 * Flattens a MenuFood and its nested food into one Food row. foodId, unit and gram come from the
 * MenuFood itself. The photo is the value of the first photoUrls map entry, or null when the map
 * is empty.
 */
package com.lorderel.android.syreren.syreren_repository.util

import com.lorderel.android.data.model.MenuFood
import com.lorderel.android.syreren.database.entity.Food

fun MenuFood.toFoodLocalEntityTable(): Food {
    return Food(
        foodId = this.food_id,
        displayName = food.displayName,
        photoUrl = this.food.photoUrls.map.entries.firstOrNull()?.value,
        title = food.title,
        foodNutritionId = food.foodNutritionId,
        kind = food.kind,
        unit = unit,
        gram = gram,
    )
}
