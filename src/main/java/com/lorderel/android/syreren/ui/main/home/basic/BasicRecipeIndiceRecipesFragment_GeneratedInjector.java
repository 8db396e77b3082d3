/*
 * Declares the hook the component uses to inject a BasicRecipeIndiceRecipesFragment's fields.
 */
package com.lorderel.android.syreren.ui.main.home.basic;

public interface BasicRecipeIndiceRecipesFragment_GeneratedInjector {
  void injectFragment(BasicRecipeIndiceRecipesFragment basicRecipeIndiceRecipesFragment);
}
