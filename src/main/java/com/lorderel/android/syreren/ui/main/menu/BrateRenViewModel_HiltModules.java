package com.lorderel.android.syreren.ui.main.menu;

/**
 * Container only; the private constructors stop instantiation.
 */
public final class BrateRenViewModel_HiltModules {
  private BrateRenViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Must equal BrateRenViewModel's fully qualified name; moving or renaming that class leaves
      // this string stale.
      return "com.lorderel.android.syreren.ui.main.menu.BrateRenViewModel";
    }
  }
}
