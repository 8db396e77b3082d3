/*
 * Turns a nutrition list into one Epoxy row per entry, showing its label, unit and value as text.
 * Each setData call rebuilds all rows.
 */
package com.lorderel.android.syreren.new_menu.ui.all_nutritions

import app.datetime.NutritionSimpleModel
import com.airbnb.epoxy.TypedEpoxyController
import com.lorderel.android.data.model.Nutrition

class NutritionAllController : TypedEpoxyController<List<Nutrition>?>() {

  override fun buildModels(data: List<Nutrition>?) {
    if (data != null) {
      // Each row's id is the nutrition name, so names must be unique within one list.
      data.forEach { nutritionModel ->
        NutritionSimpleModel()
          .setTitle(nutritionModel.name_label)
          .setUnit(nutritionModel.format.unit)
          .setValue(nutritionModel.value.toString())
          .id(nutritionModel.name)
          .addTo(this)
      }
    }
  }

}
