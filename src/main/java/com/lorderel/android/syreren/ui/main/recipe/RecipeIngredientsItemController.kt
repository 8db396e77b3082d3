/*
 * Builds one data-binding row per ingredient view model, marks rows that follow a section header
 * as in-section, and binds each row to the fragment's lifecycle.
 */
package com.lorderel.android.syreren.ui.main.recipe

import androidx.fragment.app.Fragment
import app.di.ViewListRecipeIngredientsItemBindingModel
import com.lorderel.android.util.ui.BaseEpoxyController

class RecipeIngredientsItemController(private val fragment: Fragment) : BaseEpoxyController() {

    override fun buildModels(items: Any?) {

        var sectionHeaderSet = false
        // A null or non-list input builds no models.
        val list = items as? List<RecipeIngredientsItemViewModel> ?: return

        list.forEach {
            // Once a header is seen the flag stays set, so list order decides which rows count as
            // in a section.
            if (it.sectionHeader) sectionHeaderSet = true
            ViewListRecipeIngredientsItemBindingModel()
                    .setViewModel(it)
                    .setText(it.nameAndQuantity)
                    // Rows after the first section header, other than headers, belong to a section
                    .setInSection(sectionHeaderSet && !it.sectionHeader)
                    .setBoundListener { _, binding, _ ->
                        binding.dataBinding.lifecycleOwner = fragment
                    }
                    .addTo(this)
        }
    }
}
