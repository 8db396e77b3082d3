/*
 * Exposes the blood pressure list view model's string key through the Factory interface. get() and
 * the static provide() both read KeyModule.provide() and pass it through checkNotNullFromProvides,
 * which throws if the value is null.
 */
package com.lorderel.android.syreren.ui.main.relief.bloodpressure.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BloodPressureRecordsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BloodPressureRecordsListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class: INSTANCE is built only when this nested class is first initialized, following
   * Java's lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final BloodPressureRecordsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BloodPressureRecordsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
