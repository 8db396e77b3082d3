package com.lorderel.android.syreren.ui.main.record.tabering;

import lp.b_2;
import lp.d_2;

@SuppressWarnings("unchecked")
public final class TaberingViewModel_HiltModules_KeyModule_ProvideFactory implements b_2 {
  /**
   * Returns the KeyModule string on every call; no state is kept.
   */
  public static String provideKey() {
    return (String) d_2.d(TaberingViewModel_HiltModules.KeyModule.provide());
  }

  @Override
  public String get() {
    return provideKey();
  }

  /**
   * Lazy singleton through class initialization; thread-safe without a lock.
   */
  private static final class InstanceHolder {
    private static final TaberingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaberingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
