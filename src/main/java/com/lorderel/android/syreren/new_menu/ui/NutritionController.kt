/*
 * Builds the nutrition list through an Epoxy-based controller. Each NutritionGraphData in the
 * given items becomes a row model, and an all-nutritions button is always added after the rows.
 */
package com.lorderel.android.syreren.new_menu.ui

import com.lorderel.android.util.ui.BaseEpoxyController
import app.ui.ButtonAllNutritionsEpoxyModel
import app.ui.NutritionRecyclerItemNewMenuEpoxyModel
import app.menu2.NutritionGraphData

class NutritionController(listener: NutritionListener) : BaseEpoxyController() {

    val listener: NutritionListener? = listener

    interface NutritionListener

    override fun buildModels(items: Any) {
        // Items that are not a List, or elements that are not NutritionGraphData, are skipped
        // without error, and the button is still added.
        if (items is List<*>) {
            items.forEach {
                if (it is NutritionGraphData) {
                    NutritionRecyclerItemNewMenuEpoxyModel()
                        .setData(it)
                        .setIds(modelCountBuiltSoFar)
                        .addTo(this)
                }
            }
        }
        ButtonAllNutritionsEpoxyModel()
            .setDescription("allNutritions")
            .setOnClickListener {
                // The listener is stored from the constructor; the interface declares no callback to invoke
                listener!!
            }
            .addTo(this)
    }
}
