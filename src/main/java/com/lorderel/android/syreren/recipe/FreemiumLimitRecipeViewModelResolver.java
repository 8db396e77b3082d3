package com.lorderel.android.syreren.recipe;

import hiltkeys.ViewModelKeyProvider;

import hiltkeys.NonNullChecks;

public abstract class FreemiumLimitRecipeViewModelResolver implements ViewModelKeyProvider {
  /**
   * Returns the class name, failing if it were null.
   */
  public static String resolveViewModelName() {
    return (String) NonNullChecks.checkNotNull(FreemiumLimitRecipeViewModelName.viewModelClassName());
  }
}
