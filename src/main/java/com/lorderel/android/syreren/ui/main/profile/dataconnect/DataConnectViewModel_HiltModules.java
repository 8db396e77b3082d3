/*
 * Holds the Hilt module pair for DataConnectViewModel. The key module returns the view model's
 * fully qualified class name for use as its lookup key.
 */
package com.lorderel.android.syreren.ui.main.profile.dataconnect;

public final class DataConnectViewModel_HiltModules {
  private DataConnectViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.lorderel.android.syreren.ui.main.profile.dataconnect.DataConnectViewModel";
    }
  }
}
