/*
 * Groups an empty BindsModule with a KeyModule whose provide returns SupportRequestsViewModel's
 * fully qualified class name as a key string.
 */
package com.lorderel.android.syreren.ui.main.profile;

public final class SupportRequestsViewModel_HiltModules {
  private SupportRequestsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.lorderel.android.syreren.ui.main.profile.SupportRequestsViewModel";
    }
  }
}
