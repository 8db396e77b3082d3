/*
 * Supplies FeelingDetailViewModel's string key as a Factory. Both get() and the static provide()
 * route KeyModule.provide() through checkNotNullFromProvides, which throws on a null value.
 */
package com.lorderel.android.syreren.ui.main.relief.feeling;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeelingDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FeelingDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when this holder class is first initialized.
   */
  private static final class InstanceHolder {
    private static final FeelingDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeelingDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
