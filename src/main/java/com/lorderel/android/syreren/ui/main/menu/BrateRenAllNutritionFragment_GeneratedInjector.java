package com.lorderel.android.syreren.ui.main.menu;

/**
 * Implemented by whatever generatedComponent() returns; Hilt_BrateRenAllNutritionFragment casts
 * to this type.
 */
public interface BrateRenAllNutritionFragment_GeneratedInjector {
  void inject(BrateRenAllNutritionFragment brateRenAllNutritionFragment);
}
