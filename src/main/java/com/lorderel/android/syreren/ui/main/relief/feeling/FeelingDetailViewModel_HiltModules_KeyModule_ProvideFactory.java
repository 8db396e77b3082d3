package com.lorderel.android.syreren.ui.main.relief.feeling;

import factories.ViewModelKeyProvider;
import factories.NonNullChecks;

public final class FeelingDetailViewModel_HiltModules_KeyModule_ProvideFactory implements ViewModelKeyProvider {
  @Override
  public String get() {
    // Delegates to the static provide(), so both paths return the same key.
    return provide();
  }

  public static String provide() {
    // KeyModule.provide() returns a literal, so this check only matters if that method changes.
    return (String) NonNullChecks.checkNotNullFromProvides(FeelingDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FeelingDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeelingDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
