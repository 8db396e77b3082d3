/*
 * Turns a list of Nutrition entries into one simple text model per entry, showing its label, unit
 * and value at a text size taken from a shared dimension resource. A null list builds no models.
 */
package com.lorderel.android.syreren.ui.main.menu

import app.datetime.NutritionSimpleModel
import app.datetime.ResourceHelper
import com.airbnb.epoxy.TypedEpoxyController
import com.lorderel.android.data.model.Nutrition
import res.DimenIds

class NutritionAllController(private val resourceUtil: ResourceHelper) : TypedEpoxyController<List<Nutrition>>() {

    override fun buildModels(data: List<Nutrition>?) {
        data?.forEach {
            NutritionSimpleModel()
                .setTitle(it.name_label)
                .setUnit(it.format.unit)
                .setValue(it.value.toString())
                .id(it.name)
                .setTextSize(resourceUtil.getDimensionPixelSize(DimenIds.nutritionTextSize))
                .addTo(this)

        }
    }
}
