/*
 * Supplies the blood-pressure detail view model's key, which is the fully qualified class name
 * returned by KeyModule.provide().
 */
package com.lorderel.android.syreren.ui.main.relief.bloodpressure;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BloodPressureDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static String provideKey() {
    // Throws instead of returning null if provide() yields null.
    return Preconditions.checkNotNullFromProvides(BloodPressureDetailViewModel_HiltModules.KeyModule.provide());
  }

  @Override
  public String get() {
    return provideKey();
  }

  private static final class InstanceHolder {
    /**
     * Created once, when this holder class is first accessed.
     */
    private static final BloodPressureDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BloodPressureDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
