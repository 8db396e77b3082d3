package com.lorderel.android.syreren.ui.main.konafuunis.fullscreen;

import providers.ViewModelKeyProvider;

/**
 * Creates a fresh view model on every get; its constructor takes no dependencies.
 */
public final class KonafuuniFullScreenViewModel_Factory implements ViewModelKeyProvider {
  @Override
  public KonafuuniFullScreenViewModel get() {
    return newInstance();
  }

  public static KonafuuniFullScreenViewModel newInstance() {
    return new KonafuuniFullScreenViewModel();
  }

  private static final class InstanceHolder {
    private static final KonafuuniFullScreenViewModel_Factory INSTANCE = new KonafuuniFullScreenViewModel_Factory();
  }
}
