package com.lorderel.android.syreren.ui.main.konafuunis.fullscreen;

import providers.NonNullChecks;
import providers.ViewModelKeyProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KonafuuniFullScreenViewModel_HiltModules_KeyModule_ProvideFactory implements ViewModelKeyProvider {
  // Every get returns the same fixed class-name string.
  @Override
  public String get() {
    return provideViewModelKey();
  }

  // Returns the key from KeyModule, failing at once if it were null.
  public static String provideViewModelKey() {
    return (String) NonNullChecks.checkNotNull(KonafuuniFullScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final KonafuuniFullScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KonafuuniFullScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
