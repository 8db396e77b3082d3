/*
 * Hilt modules for KonafuuniFullScreenViewModel; the key module supplies the string that
 * identifies the view model in Hilt's lookup.
 */
package com.lorderel.android.syreren.ui.main.konafuunis.fullscreen;

public final class KonafuuniFullScreenViewModel_HiltModules {
  private KonafuuniFullScreenViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the view model's fully qualified class name.
      return "com.lorderel.android.syreren.ui.main.konafuunis.fullscreen.KonafuuniFullScreenViewModel";
    }
  }
}
