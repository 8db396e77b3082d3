/*
 * Holds a key module that names BodyWeightViewModel by its fully qualified class name, plus an
 * empty binds module. Private constructors keep the outer class and both modules from being
 * created outside.
 */
package com.lorderel.android.syreren.ui.main.record.bodyweight;

public final class BodyWeightViewModel_HiltModules {
  private BodyWeightViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    // Key under which the view model is registered.
    public static String getKey() {
      return "com.lorderel.android.syreren.ui.main.record.bodyweight.BodyWeightViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }
}
