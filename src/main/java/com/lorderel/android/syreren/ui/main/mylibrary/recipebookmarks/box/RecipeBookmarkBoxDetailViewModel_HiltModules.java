/*
 * Holds the Hilt module types for RecipeBookmarkBoxDetailViewModel; KeyModule supplies the view
 * model's fully qualified class name as its string key.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.box;

public final class RecipeBookmarkBoxDetailViewModel_HiltModules {
  private RecipeBookmarkBoxDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provideKey() {
      return "com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.box.RecipeBookmarkBoxDetailViewModel";
    }
  }
}
