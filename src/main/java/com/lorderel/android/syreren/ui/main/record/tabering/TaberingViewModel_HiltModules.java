/*
 * Groups the modules for TaberingViewModel. BindsModule is an empty abstract holder, and KeyModule
 * returns the view model's fully qualified class name as its key.
 */
package com.lorderel.android.syreren.ui.main.record.tabering;

public final class TaberingViewModel_HiltModules {
  private TaberingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.lorderel.android.syreren.ui.main.record.tabering.TaberingViewModel";
    }
  }
}
