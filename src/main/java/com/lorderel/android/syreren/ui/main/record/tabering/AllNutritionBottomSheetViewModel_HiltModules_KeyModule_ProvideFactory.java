/*
 * Factory<String> around KeyModule's key: get() calls the static provide(), which passes the
 * string through checkNotNullFromProvides, so a null key would throw instead of reaching the
 * caller; since the key is a constant string, it never does.
 */
package com.lorderel.android.syreren.ui.main.record.tabering;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllNutritionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AllNutritionBottomSheetViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AllNutritionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllNutritionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
