package com.lorderel.android.syreren.syreren_repository.util

import com.lorderel.android.data.model.WeightedFood
import com.lorderel.android.syreren.database.entity.Food
import com.lorderel.android.syreren.database.entity.Recipe
import com.lorderel.android.data.enums.NutrientType

fun WeightedFood.toFoodLocalEntityTable(): Food {
    // Only the first photo URL entry is kept, and photo_url is null when photo_urls.map is empty.
    return Food(
        id = this.id,
        display_name = this.display_name,
        food_nutrition_id = this.food_nutrition_id,
        energy = this.gram,
        kind = this.kind,
        photo_url = this.photo_urls.map.entries.firstOrNull()?.value,
        title = this.title,
        unit = this.unit
    )
}

fun com.lorderel.android.syreren.syreren_network.recipe.response.Recipe.toRecipeLocalEntityTable(): Recipe {
    // Each nutrient field is null when getNutrition finds nothing for that type. Salt stores the
    // formatted label, while the others store the value with its unit. picurl takes the first
    // photo entry, or null if there is none.
    return Recipe(
        id = this.id,
        title = this.title,
        orgRecipeUrl = this.ingredientsText,
        energy = this.getNutrition(NutrientType.ENERGY)?.getValueWithUnit(),
        salt = this.getNutrition(NutrientType.SALT)?.getFormatedLabel(),
        protein = this.getNutrition(NutrientType.PROTEIN)?.getValueWithUnit(),
        potassium = this.getNutrition(NutrientType.POTASSIUM)?.getValueWithUnit(),
        phosphorus = this.getNutrition(NutrientType.PHOSPHORUS)?.getValueWithUnit(),
        picurl = this.photo_urls.map.entries.firstOrNull()?.value
    )
}
