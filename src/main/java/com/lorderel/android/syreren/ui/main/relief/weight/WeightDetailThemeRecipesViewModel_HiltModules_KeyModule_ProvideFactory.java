/*
 * Exposes the WeightDetailThemeRecipesViewModel key as a Dagger factory. get forwards to the
 * static provide, which checks the KeyModule key for null before returning it.
 */
package com.lorderel.android.syreren.ui.main.relief.weight;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeightDetailThemeRecipesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  /**
   * checkNotNull makes sure the key is never null.
   */
  public static String provide() {
    return Preconditions.checkNotNull(WeightDetailThemeRecipesViewModel_HiltModules.KeyModule.viewModelKey());
  }

  /**
   * Holder idiom: INSTANCE is created only on first access to InstanceHolder.
   */
  private static final class InstanceHolder {
    private static final WeightDetailThemeRecipesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeightDetailThemeRecipesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
