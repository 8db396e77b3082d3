/*
 * Renders each NutritionStandard as a bound Epoxy row; null data renders nothing.
 */
package com.lorderel.android.syreren.ui.main.profile

import app.di.NutritionStandardListBindingModel
import com.airbnb.epoxy.TypedEpoxyController
import com.lorderel.android.data.model.NutritionStandard

class NutritionStandardsController : TypedEpoxyController<List<NutritionStandard>>() {
    override fun buildModels(data: List<NutritionStandard>?) {
        data?.forEach {
            NutritionStandardListBindingModel()
                .setNutrition(it)
                .idWithSuffix("nutrition-" + it.nutrition_name)
                .addTo(this)
        }
    }
}
