/*
 * Builds the nutrition graph as one circle per graph entry followed by a single button, and
 * forwards every click to the recipe view model's onGraphClick.
 */
package com.lorderel.android.syreren.ui.main.recipe

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import app.di.NutritionCircleButtonBindingModel
import app.di.NutritionCircleFoodItemBindingModel
import app.menu2.NutritionGraphData

class RecipeMainNutritionsBabyFoodGraphItemController(
    val viewModel: RecipeViewModel
) : TypedEpoxyController<List<NutritionGraphData>>() {

    override fun buildModels(data: List<NutritionGraphData>?) {

        data?.forEach {
            NutritionCircleFoodItemBindingModel()
                .setData(it)
                .setClickListener { _, _, view, _ ->
                    viewModel.onGraphClick(view!!)
                }
                .setIds(modelCountBuiltSoFar)
                .addTo(this)
        }

        // The button is always added last, even when data is null or empty, and then it receives
        // 0.
        NutritionCircleButtonBindingModel()
            .setIds(modelCountBuiltSoFar)
            .setClickListener { _, _, view, _ ->
                viewModel.onGraphClick(view!!)
            }
            .setMessageVisibility(View.GONE)
            .addTo(this)
    }
}
