/*
 * Declares the single hook through which a RecipeFragment receives its dependencies.
 */
package com.lorderel.android.syreren.ui.main.recipe;

public interface RecipeFragment_GeneratedInjector {

  void inject(RecipeFragment recipeFragment);
}
