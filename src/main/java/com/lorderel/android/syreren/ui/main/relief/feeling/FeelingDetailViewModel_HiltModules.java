/*
 * Holds an empty BindsModule and a KeyModule for FeelingDetailViewModel. KeyModule.provide()
 * returns the view model's fully qualified class name, used as its string key.
 */
package com.lorderel.android.syreren.ui.main.relief.feeling;

public final class FeelingDetailViewModel_HiltModules {
  private FeelingDetailViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.lorderel.android.syreren.ui.main.relief.feeling.FeelingDetailViewModel";
    }
  }
}
