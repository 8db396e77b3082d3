/*
 * Gives Dagger the KonafuunisByCategoryViewModel key. get() delegates to provideKey, which fetches
 * KeyModule.viewModelKey() and checks it with checkNotNull. A null key would throw there instead
 * of reaching the caller.
 */
package com.lorderel.android.syreren.ui.main.konafuunis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KonafuunisByCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    return Preconditions.checkNotNull(KonafuunisByCategoryViewModel_HiltModules.KeyModule.viewModelKey());
  }

  private static final class InstanceHolder {
    private static final KonafuunisByCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KonafuunisByCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
