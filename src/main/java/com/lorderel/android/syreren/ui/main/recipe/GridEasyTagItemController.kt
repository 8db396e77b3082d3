/*
 * Builds one Epoxy model for each GridEasyTagItemViewModel in the list given to buildModels, and
 * builds nothing when the input is not a list.
 */
package com.lorderel.android.syreren.ui.main.recipe

import com.lorderel.android.util.ui.BaseEpoxyController
import app.di.ViewGridEasyTagModel

class GridEasyTagItemController : BaseEpoxyController() {

    override fun buildModels(items: Any) {

        ((items as? List<*>) as? List<GridEasyTagItemViewModel>)
            ?.forEach { viewModel ->
                val modelCount = modelCountBuiltSoFar
                // modelCountBuiltSoFar is read before addTo, so the first item gets 0, the second
                // 1, and so on.
                ViewGridEasyTagModel().setViewModel(viewModel).setIds(modelCount).addTo(this)
            } ?: return
    }
}
