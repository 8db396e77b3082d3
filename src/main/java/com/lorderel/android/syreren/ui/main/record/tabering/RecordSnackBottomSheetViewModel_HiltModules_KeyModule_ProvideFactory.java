/*
 * Supplies the string key for RecordSnackBottomSheetViewModel by calling its KeyModule's provide()
 * and failing with an exception if that returns null.
 */
package com.lorderel.android.syreren.ui.main.record.tabering;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordSnackBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  /**
   * Static, so the key can be read without an instance; get() below only forwards here.
   */
  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(RecordSnackBottomSheetViewModel_HiltModules.KeyModule.provide());
  }

  @Override
  public String get() {
    return provideKey();
  }

  private static final class InstanceHolder {
    private static final RecordSnackBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecordSnackBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
