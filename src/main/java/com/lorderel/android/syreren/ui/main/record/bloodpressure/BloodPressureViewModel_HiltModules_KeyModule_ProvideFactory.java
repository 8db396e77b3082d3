/*
 * Supplies the BloodPressureViewModel key: it reads the value from the key module's getKey and
 * rejects null through Preconditions, whether callers use the instance get or the static
 * provideKey.
 */
package com.lorderel.android.syreren.ui.main.record.bloodpressure;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BloodPressureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    return Preconditions.checkNotNull(BloodPressureViewModel_HiltModules.KeyModule.getKey());
  }

  private static final class InstanceHolder {
    private static final BloodPressureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BloodPressureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
