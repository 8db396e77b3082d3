/*
 * Declares the single hook through which a RecipeAuthorProfileDialogFragment receives its
 * dependencies.
 */
package com.lorderel.android.syreren.ui.main.recipe;

public interface RecipeAuthorProfileDialogFragment_GeneratedInjector {

  void inject(RecipeAuthorProfileDialogFragment recipeAuthorProfileDialogFragment);
}
