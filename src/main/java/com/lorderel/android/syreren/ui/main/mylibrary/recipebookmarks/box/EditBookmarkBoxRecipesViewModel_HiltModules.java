/*
 * Holds the Hilt module pair for EditBookmarkBoxRecipesViewModel: an empty binds module and a key
 * module returning the view model's fully qualified class name.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.box;

public final class EditBookmarkBoxRecipesViewModel_HiltModules {
   private EditBookmarkBoxRecipesViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static String key() {
         return "com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.box.EditBookmarkBoxRecipesViewModel";
      }
   }
}
