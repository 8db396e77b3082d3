/*
 * Holder for the Hilt modules of SelectBookmarkBoxBottomSheetViewModel. KeyModule.provide returns
 * the view model's fully qualified class name, and private constructors keep all three classes
 * from being instantiated.
 */
package com.lorderel.android.syreren.ui.main.mylibrary;

public final class SelectBookmarkBoxBottomSheetViewModel_HiltModules {
  private SelectBookmarkBoxBottomSheetViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  public final static class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.lorderel.android.syreren.ui.main.mylibrary.SelectBookmarkBoxBottomSheetViewModel";
    }
  }
}
