/*
 * Holder for the Hilt modules of CreateOrEditBookmarkBoxBottomSheetViewModel. The outer class,
 * BindsModule and KeyModule each have a private constructor, and KeyModule.provide returns the
 * view model's fully qualified class name as its key.
 */
package com.lorderel.android.syreren.ui.main.mylibrary;

public final class CreateOrEditBookmarkBoxBottomSheetViewModel_HiltModules {
  private CreateOrEditBookmarkBoxBottomSheetViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  public final static class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.lorderel.android.syreren.ui.main.mylibrary.CreateOrEditBookmarkBoxBottomSheetViewModel";
    }
  }
}
