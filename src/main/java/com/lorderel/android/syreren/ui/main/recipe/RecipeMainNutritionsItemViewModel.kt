/*
 * Holds four read-only nutrition fields that are always null or 0.
 */
package com.lorderel.android.syreren.ui.main.recipe

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class RecipeMainNutritionsItemViewModel {
  val label: String? = null
  val valueText: String? = null

  val iconRes = 0
  val progress = 0
}
