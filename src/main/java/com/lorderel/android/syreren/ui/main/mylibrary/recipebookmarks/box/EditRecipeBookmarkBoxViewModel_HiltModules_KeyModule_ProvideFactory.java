/*
 * Supplies the EditRecipeBookmarkBoxViewModel class-name key as a Factory. get delegates to
 * provideViewModelKey, which runs KeyModule.key() through checkNotNullFromProvides so that a null
 * key fails at once.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.box;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditRecipeBookmarkBoxViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
   /**
    * Returns the class-name key from KeyModule.key().
    */
   public static String provideViewModelKey() {
      return Preconditions.checkNotNullFromProvides(EditRecipeBookmarkBoxViewModel_HiltModules.KeyModule.key());
   }

   public String get() {
      return provideViewModelKey();
   }

   private static final class InstanceHolder {
      /**
       * The holder class defers creating the shared instance until InstanceHolder is first
       * touched.
       */
      private static final EditRecipeBookmarkBoxViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditRecipeBookmarkBoxViewModel_HiltModules_KeyModule_ProvideFactory();
   }
}
