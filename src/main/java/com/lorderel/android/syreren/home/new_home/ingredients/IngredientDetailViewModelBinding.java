package com.lorderel.android.syreren.home.new_home.ingredients;

import provision.NonNullChecks;
import provision.ViewModelKeyProvider;

public abstract class IngredientDetailViewModelBinding implements ViewModelKeyProvider {
  public static String getViewModelKey() {
    // Throws on a null name instead of passing on a null key.
    return NonNullChecks.checkNotNullFromProvides(IngredientDetailViewModelClass.getClassName());
  }
}
