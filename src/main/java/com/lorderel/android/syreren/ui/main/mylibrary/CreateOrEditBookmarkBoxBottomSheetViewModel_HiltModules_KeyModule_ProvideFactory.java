/*
 * Exposes KeyModule's view-model key as a Dagger Factory<String>; get() and the static provide()
 * return the same string.
 */
package com.lorderel.android.syreren.ui.main.mylibrary;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class CreateOrEditBookmarkBoxBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNull fails if KeyModule.provide() returns null, so callers receive only a non-null
    // key.
    return Preconditions.checkNotNull(CreateOrEditBookmarkBoxBottomSheetViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreateOrEditBookmarkBoxBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateOrEditBookmarkBoxBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
