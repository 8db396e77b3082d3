package com.lorderel.android.syreren.ui.main.food;

/**
 * Implemented by whatever generatedComponent() returns; Hilt_FoodFragment casts to this type.
 */
public interface FoodFragment_GeneratedInjector {
  void inject(FoodFragment foodFragment);
}
