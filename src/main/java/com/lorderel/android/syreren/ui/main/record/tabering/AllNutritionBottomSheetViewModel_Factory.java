/*
 * Builds AllNutritionBottomSheetViewModel with no dependencies: get() delegates to newInstance(),
 * which calls the no-argument constructor, so every call yields a new view model.
 */
package com.lorderel.android.syreren.ui.main.record.tabering;

import dagger.internal.Factory;

public final class AllNutritionBottomSheetViewModel_Factory implements Factory<AllNutritionBottomSheetViewModel> {
  @Override
  public AllNutritionBottomSheetViewModel get() {
    return newInstance();
  }

  public static AllNutritionBottomSheetViewModel newInstance() {
    return new AllNutritionBottomSheetViewModel();
  }

  private static final class InstanceHolder {
    private static final AllNutritionBottomSheetViewModel_Factory INSTANCE = new AllNutritionBottomSheetViewModel_Factory();
  }
}
