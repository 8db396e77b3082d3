/*
 * Turns a list of BasicRecipeIndex objects into one bound Epoxy row each; any other input is
 * ignored.
 */
package com.lorderel.android.syreren.ui.main.home.basic

import com.lorderel.android.data.model.BasicRecipeIndex
import com.lorderel.android.util.ui.BaseEpoxyController
import app.di.ViewListBasicRecipeIndiceItemBindingModel
import app.datetime.ResourceHelper

class BasicRecipeIndicesController(
    private val resourceUtil: ResourceHelper
) : BaseEpoxyController() {

    override fun buildModels(items: Any?) {
        if (items !is List<*>) return
        items.forEach { item ->
            if (item is BasicRecipeIndex)
                ViewListBasicRecipeIndiceItemBindingModel()
                        .setViewModel(BasicRecipeIndicesItemViewModel(item, resourceUtil))
                        .id(modelCountBuiltSoFar)
                        .addTo(this)
        }
    }
}
