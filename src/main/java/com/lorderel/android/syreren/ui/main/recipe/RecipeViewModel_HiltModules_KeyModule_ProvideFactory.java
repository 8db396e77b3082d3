package com.lorderel.android.syreren.ui.main.recipe;

import factory.ViewModelKeyProvider;
import factory.NonNullChecks;

/**
 * Supplies the key that registers RecipeViewModel; get and provideKey always return the same
 * value.
 */
public final class RecipeViewModel_HiltModules_KeyModule_ProvideFactory implements ViewModelKeyProvider {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    // A null key is rejected here, before it is handed out.
    return (String) NonNullChecks.checkNotNull(RecipeViewModel_HiltModules.KeyModule.getViewModelKey());
  }

  private static final class InstanceHolder {
    private static final RecipeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecipeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
