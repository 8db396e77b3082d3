/*
 * Builds one nutrition circle model for each graph entry, then always appends a single action
 * button model, even when the list is null. Click listeners on all these models pass the clicked
 * view to the view model's onActionButtonClicked.
 */
package com.lorderel.android.syreren.ui.main.recipe

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.airbnb.epoxy.TypedEpoxyController
import app.di.NutritionCircleButtonBindingModel
import app.di.NutritionCircleRecyclerItemBindingModel
import app.menu2.NutritionGraphData

@StabilityInferred(parameters = 0)
class RecipeMainNutritionsGraphItemController(
    val viewModel: RecipeViewModel
) : TypedEpoxyController<List<NutritionGraphData>>() {

    override fun buildModels(data: List<NutritionGraphData>?) {
        // Each model's id is the running model count, so with three entries the circles get ids 0,
        // 1 and 2.
        data?.forEach { item ->
            NutritionCircleRecyclerItemBindingModel()
                .setData(item)
                .setClickListener { model, parentView, clickedView, position ->
                    viewModel.onActionButtonClicked(clickedView)
                }
                .id(modelCountBuiltSoFar)
                .addTo(this)
        }
        // The button takes the next count (3 after three entries, 0 for a null or empty list) and
        // keeps its message hidden.
        NutritionCircleButtonBindingModel()
            .setIds(modelCountBuiltSoFar)
            .setClickListener { model, parentView, clickedView, position ->
                viewModel.onActionButtonClicked(clickedView)
            }
            .setMessageVisibility(
                View.GONE
            )
            .addTo(this)
    }
}
