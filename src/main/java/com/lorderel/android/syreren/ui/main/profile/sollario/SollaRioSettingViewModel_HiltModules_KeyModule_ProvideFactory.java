/*
 * Supplies the key string for SollaRioSettingViewModel by delegating to
 * SollaRioSettingViewModel_HiltModules.KeyModule.
 */
package com.lorderel.android.syreren.ui.main.profile.sollario;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SollaRioSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides fails on a null result; the key returned is a fixed literal and is
    // never null.
    return Preconditions.checkNotNullFromProvides(SollaRioSettingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SollaRioSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SollaRioSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
