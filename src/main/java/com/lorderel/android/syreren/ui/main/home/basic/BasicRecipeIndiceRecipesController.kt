/*
 * Builds one bound row per SimpleRecipe from a list passed to setData, ignoring other input. Each
 * row gets a fresh view model holding the recipe and the shared resource helper.
 */
package com.lorderel.android.syreren.ui.main.home.basic

import app.di.ViewListBasicRecipeIndiceRecipesItemBindingModel
import com.lorderel.android.data.model.SimpleRecipe
import com.lorderel.android.util.ui.BaseEpoxyController
import app.datetime.ResourceHelper

class BasicRecipeIndiceRecipesController(
    private val resourceUtil: ResourceHelper
) : BaseEpoxyController() {

    override fun buildModels(items: Any?) {
        if (items is List<*>) {
            for (item in items) {
                if (item is SimpleRecipe) {
                    // Ids come from the recipe's own id, so a row keeps its identity when the list
                    // is reordered; two recipes with the same id would produce colliding model
                    // ids.
                    ViewListBasicRecipeIndiceRecipesItemBindingModel()
                        .viewModel(BasicRecipeIndiceRecipesItemViewModel(item, resourceUtil))
                        .id(item.id)
                        .addTo(this)
                }
            }
        }
    }
}
