package com.lorderel.android.syreren.ui.main.relief.bloodpressure.list;

import factories.ViewModelKeyProvider;
import factories.NonNullChecks;

public final class BloodPressureRecordsListViewModel_HiltModules_KeyModule_ProvideFactory implements ViewModelKeyProvider {
  @Override
  public String get() {
    // Delegates to the static provide(), so instance and static callers get the same key.
    return provide();
  }

  public static String provide() {
    // KeyModule.provide() returns a literal, so this check only matters if that method changes.
    return (String) NonNullChecks.checkNotNullFromProvides(BloodPressureRecordsListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BloodPressureRecordsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BloodPressureRecordsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
