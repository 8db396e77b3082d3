/*
 * Supplies the string key for the recipe view model: it reads the value from the key module's
 * provide method and rejects null through Preconditions, whether callers use the instance get or
 * the static provideKey.
 */
package com.lorderel.android.syreren.ui.main.recipe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecipeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    return Preconditions.checkNotNull(RecipeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RecipeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecipeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
