/*
 * Groups the ViewModel's modules: an empty BindsModule, and a KeyModule whose viewModelKey returns
 * the ViewModel's fully qualified class name as its key string.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box;

public final class MenuBookmarkBoxDetailViewModel_HiltModules {
  private MenuBookmarkBoxDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String viewModelKey() {
      return "com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box.MenuBookmarkBoxDetailViewModel";
    }
  }
}
