package com.lorderel.android.syreren.ui.main.profile.manualnutrition;

import injection.NonNullChecks;
import injection.ViewModelKeyProvider;

public final class ProteinChangeInformationViewModel_HiltModules_KeyModule_ProvideFactory implements ViewModelKeyProvider {
  @Override
  public String get() {
    return provideKey();
  }

  /**
   * Runs the key through NonNullChecks.checkNotNull before returning it, so get() never yields
   * null from provide().
   */
  public static String provideKey() {
    return (String) NonNullChecks.checkNotNull(ProteinChangeInformationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProteinChangeInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProteinChangeInformationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
