/*
 * Exposes the WeightDetailViewModel key string as a Dagger factory. get forwards to the static
 * provide, which reads the KeyModule key.
 */
package com.lorderel.android.syreren.ui.main.relief.weight;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeightDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  /**
   * checkNotNull rejects a null key.
   */
  public static String provide() {
    return Preconditions.checkNotNull(WeightDetailViewModel_HiltModules.KeyModule.viewModelKey());
  }

  /**
   * Holder idiom: the JVM builds INSTANCE only when InstanceHolder is first used.
   */
  private static final class InstanceHolder {
    private static final WeightDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeightDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
