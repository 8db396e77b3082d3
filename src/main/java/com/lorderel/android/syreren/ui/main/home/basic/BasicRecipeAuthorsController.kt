/*
 * Turns a list passed to setData into one bound row per RecipeAuthor, each backed by a new item
 * view model that shares the injected resource helper; non-list input and other element types are
 * skipped without error.
 */
package com.lorderel.android.syreren.ui.main.home.basic

import app.di.BasicRecipeAuthorsListItemBindingModel
import com.lorderel.android.data.model.RecipeAuthor
import com.lorderel.android.util.ui.BaseEpoxyController
import app.datetime.ResourceHelper

class BasicRecipeAuthorsController(
    private val resourceUtil: ResourceHelper
) : BaseEpoxyController() {

    override fun buildModels(items: Any?) {
        if (items is List<*>) {
            for (item in items) {
                if (item is RecipeAuthor) {
                    // Ids are positional: modelCountBuiltSoFar counts rows already added in this
                    // pass, so three authors get ids 0, 1 and 2.
                    BasicRecipeAuthorsListItemBindingModel()
                        .setViewModel(BasicRecipeAuthorsItemViewModel(item, resourceUtil))
                        .setIds(modelCountBuiltSoFar)
                        .addTo(this)
                }
            }
        }
    }
}
