/*
 * Assigns the ViewModel factory straight into the fragment's field, which must be visible within
 * this package.
 */
package com.lorderel.android.syreren.ui.main.recipe;

public final class RecipeAllNutritionsFragment_MembersInjector {
   public static void injectViewModelFactory(RecipeAllNutritionsFragment fragment, RecipeAllNutritionsViewModel.Factory factory) {
      fragment.viewModelFactory = factory;
   }
}
