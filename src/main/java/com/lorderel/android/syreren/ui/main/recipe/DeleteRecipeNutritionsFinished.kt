/*
 * Finish callback for deleting recipe nutritions; invoking it does nothing.
 */
package com.lorderel.android.syreren.ui.main.recipe

private object DeleteRecipeNutritionsFinished : () -> Unit {
  override fun invoke() {
  }
}
