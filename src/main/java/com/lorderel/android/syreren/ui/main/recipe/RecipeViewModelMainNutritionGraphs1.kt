/*
 * Turns nutrition and standard pairs into recipe-type graph data, combining the standard's intake
 * limits with the nutrition's value, format and label, and keeping input order.
 */
package com.lorderel.android.syreren.ui.main.recipe

import com.lorderel.android.data.model.Nutrition
import com.lorderel.android.data.model.NutritionStandard
import app.menu2.NutritionGraphData

internal object RecipeViewModelMainNutritionGraphs1 : (
    List<Pair<Nutrition, NutritionStandard?>>
) -> List<NutritionGraphData> {
    override
    fun invoke(it: List<Pair<Nutrition, NutritionStandard?>>) = it.map { pair ->
        when (val standard = pair.second) {
            // Pairs without a standard become null and are dropped by filterNotNull, so three
            // pairs with one missing standard yield two graph entries.
            null -> null
            else -> NutritionGraphData(
                standard.max_intake,
                standard.recommended_intake_range,
                standard.tolerant_intake_range,
                pair.first.value,
                pair.first.format,
                NutritionGraphData.GraphType.Recipe,
                pair.first.name_label,
            )
        }
    }.filterNotNull()
}
