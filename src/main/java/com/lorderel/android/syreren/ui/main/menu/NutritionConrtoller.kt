/*
 * Builds one nutrition circle model for each NutritionGraphData in the given list. Other elements
 * are skipped, and input that is not a list builds nothing.
 */
package com.lorderel.android.syreren.ui.main.menu

import app.di.NutritionCircleRecyclerItemBindingModel
import app.menu2.NutritionGraphData
import com.lorderel.android.util.ui.BaseEpoxyController

class NutritionConrtoller : BaseEpoxyController() {
    override fun buildModels(items: Any?) {
        (items as? List<*>)?.forEach {
            if (it is NutritionGraphData) {
                NutritionCircleRecyclerItemBindingModel()
                    .setData(it)
                    .setIds(modelCountBuiltSoFar)
                    .addTo(this)
            }
        }
    }
}
