package com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.box;

import lp.b_2;
import lp.d_2;

public final class EditRecipeBookmarkBoxViewModel_HiltModules_KeyModule_ProvideFactory implements b_2 {
   /**
    * Returns the class-name key from KeyModule.key(), cast back to String after the wrapping call.
    */
   public static String provideViewModelKey() {
      return (String)d_2.d(EditRecipeBookmarkBoxViewModel_HiltModules.KeyModule.key());
   }

   public String get() {
      return provideViewModelKey();
   }

   /**
    * Holder idiom: the shared instance is created only when this nested class is first loaded.
    */
   private static final class InstanceHolder {
      private static final EditRecipeBookmarkBoxViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditRecipeBookmarkBoxViewModel_HiltModules_KeyModule_ProvideFactory();
   }
}
