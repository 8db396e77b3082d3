/*
 * Converts a bookmarked RecipeSimple into the database Recipe entity that the favorites screen
 * collects as its selection.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan.favorite

import com.lorderel.android.data.model.RecipeSimple
import com.lorderel.android.syreren.database.entity.Recipe
import com.lorderel.android.data.enums.NutrientType

/**
 * A missing nutrient becomes null; salt takes its formatted label, the others value with unit, and
 * the photo is the first map entry, or null if none.
 */
internal val RecipeSimple.toRecipe: Recipe
    get() =
        Recipe(
            this.id, this.title, null,
            this.getNutrition(NutrientType.ENERGY)?.valueWithUnit,
            this.getNutrition(NutrientType.SALT)?.formatedLabel,
            this.getNutrition(NutrientType.PROTEIN)?.valueWithUnit,
            this.getNutrition(NutrientType.POTASSIUM)?.valueWithUnit,
            this.getNutrition(NutrientType.PHOSPHORUS)?.valueWithUnit,
            this.photo_urls.map.entries.firstOrNull()?.value,
        )
