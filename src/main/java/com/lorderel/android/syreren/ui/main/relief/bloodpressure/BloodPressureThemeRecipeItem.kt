/*
 * Pairs a recipe with its photo geometry and derives from the recipe a string key and a four-line
 * nutrition summary, both computed once when the item is built.
 */
package com.lorderel.android.syreren.ui.main.relief.bloodpressure

import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.data.enums.NutrientType

class BloodPressureThemeRecipeItem(
    private val recipe: Recipe,
    val geometry: KinuPhotoGeometry
) {
    fun getRecipe() = recipe
    /**
     * Built from the recipe id, so recipe 42 gives "recipe-42".
     */
    val key = "recipe-${recipe.id}"

    /**
     * Energy shows its value with unit, then salt, fibre and potassium their formatted labels, one
     * per line in that order.
     */
    val nutritionSummary = listOf(
        recipe.getNutrition(NutrientType.ENERGY)?.valueWithUnit,
        recipe.getNutrition(NutrientType.SALT)?.formatedLabel,
        recipe.getNutrition(NutrientType.FIBERS_TOTAL)?.formatedLabel,
        recipe.getNutrition(NutrientType.POTASSIUM)?.formatedLabel
    ).joinToString("\n")
}
