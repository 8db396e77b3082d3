/*
 * Builds an Epoxy list from nutrition standards: the first energy entry as an item with span size
 * 2 that is expanded, visible and selected, then each non-energy entry flagged fundamental, then a
 * footer with span size 2 marking nutrition as manual. Expanded and visible flags alternate by
 * position among the fundamental entries.
 */
package com.lorderel.android.syreren.ui.main.profile.manualnutrition

import com.airbnb.epoxy.TypedEpoxyController
import com.lorderel.android.data.model.NutritionStandard
import app.ui.models.NutritionItemModel as NutritionItemModel_
import app.ui.models.YourNutritionIsManualModel as YourNutritionIsManualModel_

class RecommendedIntakeRangeController: TypedEpoxyController<List<NutritionStandard>>() {
    override fun buildModels(data: List<NutritionStandard>?) {
        // find keeps only the first energy standard; with null data both values are null and only
        // the footer is added.
        val energyStandard = data?.find { it.isEnergy }
        val fundamentalStandard = data?.filter { ! it.isEnergy }

        if(energyStandard != null){
            add(NutritionItemModel_().apply {
                id(energyStandard.nutrition_name)
                nutritionStandard(energyStandard)
                isExpanded(true)
                isVisible(true)
                isSelected(true)
                spanSizeOverride { _, _, _ -> 2 }
            })
        }

        if(fundamentalStandard != null){
            fundamentalStandard.filter { it.fundamental }
                .forEachIndexed{ index, nutritionStandard ->
                add(NutritionItemModel_()
                    .apply {
                        id(nutritionStandard.nutrition_name)
                        nutritionStandard(nutritionStandard)
                        // index counts fundamental entries only: index 0 is expanded but not
                        // visible, index 1 visible but not expanded, and so on.
                        isExpanded(index % 2 == 0)
                        isVisible(index % 2 == 1)
                        isSelected(false)
                    })
            }

        }

        add(YourNutritionIsManualModel_().apply {
            id("is_manual")
            spanSizeOverride { _, _, _ -> 2 }
        })

    }
}
