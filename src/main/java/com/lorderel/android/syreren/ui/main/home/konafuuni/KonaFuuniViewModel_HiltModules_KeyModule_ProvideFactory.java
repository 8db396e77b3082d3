/*
 * Supplies the KonaFuuniViewModel key to Dagger: get() delegates to provideKey. provideKey reads
 * KeyModule.viewModelKey() and passes it through checkNotNull, which throws if the key were null.
 */
package com.lorderel.android.syreren.ui.main.home.konafuuni;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KonaFuuniViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    return Preconditions.checkNotNull(KonaFuuniViewModel_HiltModules.KeyModule.viewModelKey());
  }

  private static final class InstanceHolder {
    private static final KonaFuuniViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KonaFuuniViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
