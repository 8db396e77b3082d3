/*
 * Pairs each recipe nutrition, in order, with the first body profile's standard of the same name.
 */
package com.lorderel.android.syreren.ui.main.recipe

import com.lorderel.android.data.model.Me
import com.lorderel.android.data.model.Nutrition
import com.lorderel.android.data.model.NutritionStandard
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe

internal object RecipeViewModelNutritionWithStandards1 : (
    Recipe?,
    Me?,
) -> List<Pair<Nutrition, NutritionStandard?>> {
    override
    fun invoke(
        recipe: Recipe?,
        me: Me?,
    ): List<Pair<Nutrition, NutritionStandard?>> {
        // A null user or a missing profile gives no standards, so every nutrition pairs with null.
        val standards = me?.user?.body_profiles?.firstOrNull()?.nutritionStandards ?: emptyList()
        val nutritions = recipe?.nutritions ?: emptyList()
        return nutritions.map {
            Pair(
                it,
                standards.singleOrNull { standard -> it.name == standard.nutrition_name },
            )
        }
    }
}
