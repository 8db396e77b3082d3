/*
 * Holds the Hilt module pair for RecipeBookmarksViewModel: an empty binds module and a key module
 * whose key is the view model's fully qualified class name.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks;

public final class RecipeBookmarksViewModel_HiltModules {
   private RecipeBookmarksViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static String key() {
         return "com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.RecipeBookmarksViewModel";
      }
   }
}
