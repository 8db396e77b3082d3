/*
 * Dagger Factory<String> that serves the SelectBookmarkBoxBottomSheetViewModel key. get() forwards
 * to the static provide(), which reads KeyModule.provide() and rejects a null result through
 * checkNotNull.
 */
package com.lorderel.android.syreren.ui.main.mylibrary;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SelectBookmarkBoxBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNull(SelectBookmarkBoxBottomSheetViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectBookmarkBoxBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectBookmarkBoxBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
