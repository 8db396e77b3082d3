/*
 * Holds the view model's binding modules, whose private constructors block instantiation.
 * KeyModule.provide returns the view model's fully qualified class name as a string.
 */
package com.lorderel.android.syreren.ui.main.relief.weight.list;

public final class WeightRecordsListViewModel_HiltModules {
  private WeightRecordsListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
        return "com.lorderel.android.syreren.ui.main.relief.weight.list.WeightRecordsListViewModel";
    }
  }
}
