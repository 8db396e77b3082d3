/*
 * Returns the view model's fully qualified class name as a fixed string, which the keys class
 * checks for null before supplying.
 */
package com.lorderel.android.syreren.new_menu.ui.airecommendedmenus;

public abstract class AiRecommendedMenuWithRecipeInduceViewModelName {
  public static String getViewModelClassName() {
    return "com.lorderel.android.syreren.new_menu.ui.airecommendedmenus.AiRecommendedMenuWithRecipeInduceViewModel";
  }
}
