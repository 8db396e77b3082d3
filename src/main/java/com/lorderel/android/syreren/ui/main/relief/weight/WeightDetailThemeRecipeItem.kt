/*
 * Pairs one recipe with the photo geometry used to display it, and works out a tag and a
 * multi-line nutrition text once, at construction.
 */
package com.lorderel.android.syreren.ui.main.relief.weight

import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.data.enums.NutrientType

class WeightDetailThemeRecipeItem(
    val recipe: Recipe,
    val geometry: KinuPhotoGeometry,
) {

    /**
     * Built from the recipe id, so id 7 gives "recipe-7".
     */
    val recipeTag = "recipe-${recipe.id}"

    // Energy is shown with its unit, the other nutrients with their formatted label
    val nutritionSummary: String =
        listOfNotNull(
            recipe.getNutrition(NutrientType.ENERGY)?.valueWithUnit,
            recipe.getNutrition(NutrientType.SALT)?.formatedLabel,
            recipe.getNutrition(NutrientType.FAT)?.formatedLabel,
            recipe.getNutrition(NutrientType.FIBERS_TOTAL)?.formatedLabel,
        )
            .joinToString("\n")
}
