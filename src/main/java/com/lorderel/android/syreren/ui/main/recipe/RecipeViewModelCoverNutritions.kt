/*
 * Chooses which nutrients the recipe cover shows, based on the dietary concern, and asks the
 * recipe for those values.
 */
package com.lorderel.android.syreren.ui.main.recipe

import com.lorderel.android.data.model.Nutrition
import com.lorderel.android.data.model.NutritionByDietaryConcern
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.data.enums.NutrientType

/**
 * A null concern is handled like Default and gives energy and salt. Dialysis adds protein,
 * potassium and phosphorus to those two, and frail adds only protein. A null recipe gives null for
 * every concern.
 */
internal val RecipeViewModelCoverNutritions: (
    nutritionByDietaryConcern: NutritionByDietaryConcern?,
    recipe: Recipe?
) -> List<Nutrition>? =
    { nutritionByDietaryConcern, recipe ->
        when (nutritionByDietaryConcern) {
            is NutritionByDietaryConcern.Default, null -> recipe?.getNutritions(
                    listOf(
                            NutrientType.ENERGY,
                            NutrientType.SALT
                          )
                                                                               )
            is NutritionByDietaryConcern.NutritionWithDialysis -> recipe?.getNutritions(
                    listOf(
                            NutrientType.ENERGY,
                            NutrientType.SALT,
                            NutrientType.PROTEIN,
                            NutrientType.POTASSIUM,
                            NutrientType.PHOSPHORUS
                          )
                                                                                       )
            is NutritionByDietaryConcern.NutritionWithFrail -> recipe?.getNutritions(
                    listOf(
                            NutrientType.ENERGY,
                            NutrientType.SALT,
                            NutrientType.PROTEIN
                          )
                                                                                    )
        }
    }
