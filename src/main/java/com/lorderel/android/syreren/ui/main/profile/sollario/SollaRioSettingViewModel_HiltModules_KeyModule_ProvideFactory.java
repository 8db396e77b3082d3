package com.lorderel.android.syreren.ui.main.profile.sollario;

import lp.b_2;
import lp.d_2;

public final class SollaRioSettingViewModel_HiltModules_KeyModule_ProvideFactory implements b_2 {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // get() delegates here, so instance and static callers receive the same key.
    return (String) d_2.d(SollaRioSettingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The shared instance is created only when this holder class is first loaded, and the JVM does
   * that thread-safely.
   */
  private static final class InstanceHolder {
    private static final SollaRioSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SollaRioSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
