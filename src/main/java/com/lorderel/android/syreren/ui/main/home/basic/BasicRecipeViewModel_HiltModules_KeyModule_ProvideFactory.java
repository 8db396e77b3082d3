/*
 * Wraps KeyModule's class-name string in Dagger's Factory interface. get() and the static
 * provide() return the same value after checkNotNullFromProvides confirms it is non-null.
 */
package com.lorderel.android.syreren.ui.main.home.basic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BasicRecipeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BasicRecipeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Single shared instance, built only when this holder class is first loaded.
   */
  private static final class InstanceHolder {
    private static final BasicRecipeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BasicRecipeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
