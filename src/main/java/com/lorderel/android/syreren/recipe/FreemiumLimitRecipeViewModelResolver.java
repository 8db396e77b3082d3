/*
 * Returns the view-model class name through a null check, which never fails because the name is
 * constant.
 */
package com.lorderel.android.syreren.recipe;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class FreemiumLimitRecipeViewModelResolver implements Factory {
  public static String resolveViewModelName() {
    return Preconditions.checkNotNull(FreemiumLimitRecipeViewModelName.viewModelClassName());
  }
}
