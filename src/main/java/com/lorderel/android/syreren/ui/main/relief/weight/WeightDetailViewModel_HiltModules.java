/*
 * Groups the modules for WeightDetailViewModel. KeyModule returns its fully qualified class name
 * as a key, and BindsModule is empty. Private constructors keep both from being instantiated.
 */
package com.lorderel.android.syreren.ui.main.relief.weight;

public final class WeightDetailViewModel_HiltModules {
  private WeightDetailViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String viewModelKey() {
      return "com.lorderel.android.syreren.ui.main.relief.weight.WeightDetailViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }
}
