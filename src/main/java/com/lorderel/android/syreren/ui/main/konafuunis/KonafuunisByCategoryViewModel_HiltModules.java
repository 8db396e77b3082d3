/*
 * Holds the string key under which Hilt identifies KonafuunisByCategoryViewModel; the private
 * constructors keep the outer and nested classes from being instantiated.
 */
package com.lorderel.android.syreren.ui.main.konafuunis;

public final class KonafuunisByCategoryViewModel_HiltModules {
  private KonafuunisByCategoryViewModel_HiltModules() {  }

  public abstract static class BindsModule {
    private BindsModule() {    }
  }

  public static final class KeyModule {
    private KeyModule() {    }

    public static String viewModelKey() {
      return "com.lorderel.android.syreren.ui.main.konafuunis.KonafuunisByCategoryViewModel";
    }
  }
}
