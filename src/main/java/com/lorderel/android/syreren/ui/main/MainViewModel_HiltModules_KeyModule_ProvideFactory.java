/*
 * Factory whose get() delegates to provideKey(), which returns KeyModule.key() for MainViewModel
 * after checkNotNullFromProvides, so a null key would throw rather than be returned.
 */
package com.lorderel.android.syreren.ui.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(MainViewModel_HiltModules.KeyModule.key());
  }

  private static final class InstanceHolder {
    private static final MainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
