/*
 * Returns the ingredients view model's fully qualified class name as a fixed string.
 */
package com.lorderel.android.syreren.home.new_home.ingredients;

public abstract class IngredientsViewModelClass {
  public static String getClassName() {
    return "com.lorderel.android.syreren.home.new_home.ingredients.IngredientsViewModel";
  }
}
