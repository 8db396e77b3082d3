package com.lorderel.android.syreren.new_menu.ui.airecommendedmenus;

/**
 * The key is the name string from AiRecommendedMenuWithRecipeInduceViewModelName, never taken from
 * the class itself.
 */
public abstract class AiRecommendedMenuWithRecipeInduceViewModelKeys implements lp.b_2 {
  // Supplies the view model's class name, checked to be non-null.
  public static String provideKey() {
    return (String) lp.d_2.d(AiRecommendedMenuWithRecipeInduceViewModelName.getViewModelClassName());
  }
}
