/*
 * Holds the string key that names KonaFuuniViewModel for Hilt; the private constructors keep every
 * holder class from being instantiated.
 */
package com.lorderel.android.syreren.ui.main.home.konafuuni;

public final class KonaFuuniViewModel_HiltModules {
  private KonaFuuniViewModel_HiltModules() {  }

  public abstract static class BindsModule {
    private BindsModule() {    }
  }

  public static final class KeyModule {
    private KeyModule() {    }

    public static String viewModelKey() {
      return "com.lorderel.android.syreren.ui.main.home.konafuuni.KonaFuuniViewModel";
    }
  }
}
