/*
 * Exposes TaberingViewModel's key as a Factory by taking KeyModule.provide() and rejecting null,
 * so get() and provideKey() both return that class-name string.
 */
package com.lorderel.android.syreren.ui.main.record.tabering;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class TaberingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(TaberingViewModel_HiltModules.KeyModule.provide());
  }

  @Override
  public String get() {
    return provideKey();
  }

  private static final class InstanceHolder {
    private static final TaberingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaberingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
