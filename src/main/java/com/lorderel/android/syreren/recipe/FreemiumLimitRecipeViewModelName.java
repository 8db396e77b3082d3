/*
 * Returns the fully qualified name of the screen's view model as a constant.
 */
package com.lorderel.android.syreren.recipe;

public abstract class FreemiumLimitRecipeViewModelName {
  public static String viewModelClassName() {
    return "com.lorderel.android.syreren.recipe.FreemiumLimitRecipeViewModel"
        ;
  }
}
