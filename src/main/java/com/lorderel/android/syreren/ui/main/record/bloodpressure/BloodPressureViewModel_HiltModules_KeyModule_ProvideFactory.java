package com.lorderel.android.syreren.ui.main.record.bloodpressure;

import factory.ViewModelKeyProvider;
import factory.NonNullChecks;

/**
 * Supplies the key that registers BloodPressureViewModel; get simply delegates to provideKey.
 */
public final class BloodPressureViewModel_HiltModules_KeyModule_ProvideFactory implements ViewModelKeyProvider {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    // A null key is rejected here, before it is handed out.
    return (String) NonNullChecks.checkNotNull(BloodPressureViewModel_HiltModules.KeyModule.getKey());
  }

  private static final class InstanceHolder {
    private static final BloodPressureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BloodPressureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
