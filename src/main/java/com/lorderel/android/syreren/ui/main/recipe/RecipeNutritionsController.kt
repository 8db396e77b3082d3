/*
 * Turns a list of Nutrition values into one cover nutrition model per entry, in list order.
 */
package com.lorderel.android.syreren.ui.main.recipe

import androidx.compose.runtime.internal.StabilityInferred
import com.lorderel.android.data.model.Nutrition
import com.lorderel.android.util.ui.BaseEpoxyController
import app.di.RecipeCoverNutritionItemBindingModel

@StabilityInferred(parameters = 0)
class RecipeNutritionsController : BaseEpoxyController() {

    override fun buildModels(items: Any?) {
        // Null or non-list input returns before adding anything, so no models are built.
        val list = items as? List<Nutrition> ?: return
        list.forEach { item ->
            RecipeCoverNutritionItemBindingModel()
                .setNutrition(item)
                .setIds(modelCountBuiltSoFar)
                .addTo(this)
        }
    }
}
