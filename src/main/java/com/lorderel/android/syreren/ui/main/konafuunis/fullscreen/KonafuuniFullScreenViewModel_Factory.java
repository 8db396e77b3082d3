/*
 * Dagger factory for KonafuuniFullScreenViewModel, which needs no dependencies: get and
 * newInstance each build a new view model on every call.
 */
package com.lorderel.android.syreren.ui.main.konafuunis.fullscreen;

import dagger.internal.Factory;

public final class KonafuuniFullScreenViewModel_Factory implements Factory {
  @Override
  public KonafuuniFullScreenViewModel get() {
    return newInstance();
  }

  public static KonafuuniFullScreenViewModel newInstance() {
    return new KonafuuniFullScreenViewModel();
  }

  /**
   * Holder-class idiom: the JVM creates INSTANCE only when this nested class is first accessed.
   */
  private static final class InstanceHolder {
    private static final KonafuuniFullScreenViewModel_Factory INSTANCE = new KonafuuniFullScreenViewModel_Factory();
  }
}
