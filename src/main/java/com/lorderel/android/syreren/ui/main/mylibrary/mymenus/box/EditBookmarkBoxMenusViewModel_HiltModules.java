/*
 * Holder for the EditBookmarkBoxMenusViewModel Hilt modules: an empty binds module and a key
 * module whose provide returns the ViewModel's fully qualified class name as its key.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box;

public final class EditBookmarkBoxMenusViewModel_HiltModules {
  private EditBookmarkBoxMenusViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {

      return "com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box.EditBookmarkBoxMenusViewModel";
    }
  }
}
