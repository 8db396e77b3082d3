/*
 * Declares the hook a component implements to fill in a ManualNutritionStandardsFragment's
 * injected fields.
 */
package com.lorderel.android.syreren.ui.main.profile.manualnutrition;

public interface ManualNutritionStandardsFragment_GeneratedInjector {
  void injectManualNutritionStandardsFragment(
      ManualNutritionStandardsFragment manualNutritionStandardsFragment);
}
