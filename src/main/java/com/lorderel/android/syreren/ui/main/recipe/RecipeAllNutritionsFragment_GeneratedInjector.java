/*
 * Injection call that Hilt_RecipeAllNutritionsFragment casts its component to.
 */
package com.lorderel.android.syreren.ui.main.recipe;

public interface RecipeAllNutritionsFragment_GeneratedInjector {
   void injectRecipeAllNutritionsFragment(RecipeAllNutritionsFragment fragment);
}
