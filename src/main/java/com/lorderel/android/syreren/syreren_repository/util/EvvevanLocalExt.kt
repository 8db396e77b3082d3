/*
 * Maps a stored WeightedFood and a network Recipe response into local database rows (Food and
 * Recipe). Each uses the first entry its photo_urls map yields as the photo URL, or null when the
 * map is empty.
 */
package com.lorderel.android.syreren.syreren_repository.util

import com.lorderel.android.data.model.WeightedFood
import com.lorderel.android.syreren.database.entity.Food
import com.lorderel.android.syreren.database.entity.Recipe
import com.lorderel.android.data.enums.NutrientType

fun WeightedFood.toFoodLocalEntityTable(): Food {
    return Food(
        foodId = this.id,
        displayName = this.display_name,
        foodNutritionId = this.food_nutrition_id,
        gram = this.gram,
        kind = this.kind,
        photoUrl = this.photo_urls.map.entries.firstOrNull()?.value,
        title = this.title,
        unit = this.unit
    )
}

/**
 * Each nutrient is looked up by NutrientType and stays null when getNutrition finds none. Salt
 * takes formatedLabel while the others take valueWithUnit.
 */
fun com.lorderel.android.syreren.syreren_network.recipe.response.Recipe.toRecipeLocalEntityTable(): Recipe {
    return Recipe(
        recipeId = this.id,
        title = this.title,
        ingredients = this.ingredientsText,
        energy = this.getNutrition(NutrientType.ENERGY)?.valueWithUnit,
        salt = this.getNutrition(NutrientType.SALT)?.formatedLabel,
        protein = this.getNutrition(NutrientType.PROTEIN)?.valueWithUnit,
        potassium = this.getNutrition(NutrientType.POTASSIUM)?.valueWithUnit,
        phosphorus = this.getNutrition(NutrientType.PHOSPHORUS)?.valueWithUnit,
        photoUrl = this.photo_urls.map.entries.firstOrNull()?.value
    )
}
