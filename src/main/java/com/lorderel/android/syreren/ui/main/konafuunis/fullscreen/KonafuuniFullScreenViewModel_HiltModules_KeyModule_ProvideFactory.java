/*
 * Dagger factory returning the view model key string from KeyModule.provide, for Hilt's view model
 * lookup.
 */
package com.lorderel.android.syreren.ui.main.konafuunis.fullscreen;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KonafuuniFullScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provideViewModelKey();
  }

  public static String provideViewModelKey() {
    // checkNotNull throws NullPointerException on null, but provide returns a constant string, so
    // this check always passes.
    return Preconditions.checkNotNull(KonafuuniFullScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final KonafuuniFullScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KonafuuniFullScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
