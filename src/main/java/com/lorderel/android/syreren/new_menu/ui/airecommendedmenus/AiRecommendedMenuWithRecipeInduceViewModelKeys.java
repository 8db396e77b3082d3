package com.lorderel.android.syreren.new_menu.ui.airecommendedmenus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The key is the name string from AiRecommendedMenuWithRecipeInduceViewModelName, never taken from
 * the class itself.
 */
public abstract class AiRecommendedMenuWithRecipeInduceViewModelKeys implements Factory {
  // Supplies the view model's class name, checked to be non-null.
  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(AiRecommendedMenuWithRecipeInduceViewModelName.getViewModelClassName());
  }
}
