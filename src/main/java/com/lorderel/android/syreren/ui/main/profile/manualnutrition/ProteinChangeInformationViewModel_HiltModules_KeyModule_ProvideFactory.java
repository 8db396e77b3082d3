/*
 * Serves the ProteinChangeInformationViewModel key string through the Factory interface, with
 * get() delegating to the static provideKey().
 */
package com.lorderel.android.syreren.ui.main.profile.manualnutrition;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ProteinChangeInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provideKey();
  }

  /**
   * Runs the key through Preconditions.checkNotNull before returning it, so get() never yields
   * null from provide().
   */
  public static String provideKey() {
    return Preconditions.checkNotNull(ProteinChangeInformationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds one shared factory, created lazily when this holder class is first loaded.
   */
  private static final class InstanceHolder {
    private static final ProteinChangeInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProteinChangeInformationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
