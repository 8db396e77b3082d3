/*
 * Groups two holders keyed to the blood pressure list view model. BindsModule is empty and cannot
 * be instantiated. KeyModule.provide() returns the view model's fully qualified class name as a
 * string key.
 */
package com.lorderel.android.syreren.ui.main.relief.bloodpressure.list;

public final class BloodPressureRecordsListViewModel_HiltModules {
  private BloodPressureRecordsListViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.lorderel.android.syreren.ui.main.relief.bloodpressure.list.BloodPressureRecordsListViewModel";
    }
  }
}
