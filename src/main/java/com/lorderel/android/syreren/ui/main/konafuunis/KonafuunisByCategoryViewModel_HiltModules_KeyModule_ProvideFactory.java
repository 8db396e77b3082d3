package com.lorderel.android.syreren.ui.main.konafuunis;

import factory.ViewModelKeyProvider;
import factory.NonNullChecks;

public final class KonafuunisByCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements ViewModelKeyProvider {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    // checkNotNull makes a null key fail here instead of at lookup time.
    return (String) NonNullChecks.checkNotNull(KonafuunisByCategoryViewModel_HiltModules.KeyModule.viewModelKey());
  }

  /**
   * The nested holder delays creating INSTANCE until its first use.
   */
  private static final class InstanceHolder {
    private static final KonafuunisByCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KonafuunisByCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
