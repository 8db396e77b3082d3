/*
 * Holder for the MyMenusViewModel Hilt modules: an empty binds module and a key module whose
 * provide returns the ViewModel's fully qualified class name as its key.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.mymenus;

public final class MyMenusViewModel_HiltModules {
  private MyMenusViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {

      return "com.lorderel.android.syreren.ui.main.mylibrary.mymenus.MyMenusViewModel";
    }
  }
}
