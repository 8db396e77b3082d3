package com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks;

import lp.b_2;
import lp.d_2;

public final class RecipeBookmarksViewModel_HiltModules_KeyModule_ProvideFactory implements b_2 {
   /**
    * Returns the class-name key from KeyModule.key(), cast back to String after the wrapping call.
    */
   public static String provideViewModelKey() {
      return (String)d_2.d(RecipeBookmarksViewModel_HiltModules.KeyModule.key());
   }

   public String get() {
      return provideViewModelKey();
   }

   /**
    * Holder idiom: the shared instance is created only when this nested class is first loaded.
    */
   private static final class InstanceHolder {
      private static final RecipeBookmarksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecipeBookmarksViewModel_HiltModules_KeyModule_ProvideFactory();
   }
}
