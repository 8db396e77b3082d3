package com.lorderel.android.syreren.ui.main.mylibrary;

import injection.NonNullChecks;
import injection.ViewModelKeyProvider;

/**
 * get() and the static provide() yield the same key, so either path can be used.
 */
public final class SelectBookmarkBoxBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements ViewModelKeyProvider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // A null key fails here, before it is handed out.
    return NonNullChecks.checkNotNull(SelectBookmarkBoxBottomSheetViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectBookmarkBoxBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectBookmarkBoxBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
