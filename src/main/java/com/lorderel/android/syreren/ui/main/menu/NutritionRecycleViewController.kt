/*
 * Builds the nutrition circle row from the view model's graph data. It adds one circle per graph
 * item, followed by a single trailing button. Both kinds of model forward their clicks to the view
 * model's onNutritionCircleClick. Data of any other type builds nothing.
 */
package com.lorderel.android.syreren.ui.main.menu

import app.di.NutritionCircleButtonBindingModel
import app.di.NutritionCircleRecyclerItemBindingModel
import com.lorderel.android.syreren.ui.common.NutritionCircleButtonViewModel
import com.lorderel.android.util.ui.BaseEpoxyController

class NutritionRecycleViewController(private val viewModel: NutritionCircleButtonViewModel) : BaseEpoxyController() {

    override fun buildModels(data: Any?) {
        (data as? BrateRenViewModel.NutritionsGraphData)?.let { nutritionsGraphData ->
            nutritionsGraphData.items.forEach { graphData ->
                NutritionCircleRecyclerItemBindingModel()
                    .setData(graphData)
                    .setClickListener { _, _, view, _ ->
                        viewModel.onNutritionCircleClick(view)
                    }
                    .setIds(modelCountBuiltSoFar)
                    .addTo(this)
            }
            // The button is added after the loop, so its id equals the item count. With 3 items,
            // the circles get ids 0–2 and the button gets 3.
            NutritionCircleButtonBindingModel()
                .setIds(modelCountBuiltSoFar)
                .setClickListener { _, _, view, _ ->
                    viewModel.onNutritionCircleClick(view)
                }
                .addTo(this)
        }
    }
}
