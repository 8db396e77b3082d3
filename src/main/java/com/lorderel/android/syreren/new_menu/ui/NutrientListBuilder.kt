/*
 * Builds the nutrients to display: energy and salt always come first, then protein, potassium and
 * phosphorus, in that order, when the concern flags them.
 */
package com.lorderel.android.syreren.new_menu.ui

import com.lorderel.android.data.model.NutritionByDietaryConcern
import com.lorderel.android.data.enums.NutrientType

object NutrientListBuilder {
    fun buildNutrientList(concern: NutritionByDietaryConcern?): List<NutrientType> {
        // For example, a concern flagging only protein and phosphorus gives ENERGY, SALT, PROTEIN,
        // PHOSPHORUS; a null concern gives ENERGY, SALT.
        val nutrientList = mutableListOf(NutrientType.ENERGY, NutrientType.SALT)
        if (concern?.shouldShowProtein == true) {
            nutrientList.add(NutrientType.PROTEIN)
        }
        if (concern?.shouldShowPotassium == true) {
            nutrientList.add(NutrientType.POTASSIUM)
        }
        if (concern?.shouldShowPhosphorus == true) {
            nutrientList.add(NutrientType.PHOSPHORUS)
        }
        return nutrientList
    }
}
