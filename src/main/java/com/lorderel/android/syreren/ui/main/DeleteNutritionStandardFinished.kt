/*
 * A singleton no-argument callback that has no effect when invoked.
 */
package com.lorderel.android.syreren.ui.main

private object DeleteNutritionStandardFinished : () -> Unit {
  override fun invoke() { }
}
