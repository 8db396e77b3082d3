package com.lorderel.android.syreren.ui.main.record.tabering;

import app.datetime.DisplayInfo;

public final class AllNutritionBottomSheetFragment_MembersInjector {
  /**
   * Injects the provided value into the {@code screenUtil} field of {@link AllNutritionBottomSheetFragment}.
   */
  public static void injectScreenUtil(AllNutritionBottomSheetFragment instance,
      DisplayInfo value) {
    // Plain field write with no null check, so the field must stay reachable from this package.
    instance.screenUtil = value;
  }
}
