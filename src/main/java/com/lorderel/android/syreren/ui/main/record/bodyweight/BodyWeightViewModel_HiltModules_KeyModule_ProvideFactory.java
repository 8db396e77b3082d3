/*
 * Supplies the BodyWeightViewModel key: it reads the value from the key module's getKey and
 * rejects null through Preconditions, whether callers use the instance get or the static
 * provideKey.
 */
package com.lorderel.android.syreren.ui.main.record.bodyweight;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BodyWeightViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    return Preconditions.checkNotNull(BodyWeightViewModel_HiltModules.KeyModule.getKey());
  }

  private static final class InstanceHolder {
    private static final BodyWeightViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BodyWeightViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
