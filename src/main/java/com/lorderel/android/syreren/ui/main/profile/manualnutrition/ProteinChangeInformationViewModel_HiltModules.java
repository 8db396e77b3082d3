/*
 * Holds the Hilt module pair for ProteinChangeInformationViewModel. The key module returns the
 * view model's fully qualified class name as its lookup key.
 */
package com.lorderel.android.syreren.ui.main.profile.manualnutrition;

public final class ProteinChangeInformationViewModel_HiltModules {
  private ProteinChangeInformationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.lorderel.android.syreren.ui.main.profile.manualnutrition.ProteinChangeInformationViewModel";
    }
  }
}
