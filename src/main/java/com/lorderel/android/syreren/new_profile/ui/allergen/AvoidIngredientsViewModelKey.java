package com.lorderel.android.syreren.new_profile.ui.allergen;

import lp.ViewModelKeyProvider;
import lp.NonNullChecks;

/**
 * Provides the non-null class name of {@link AvoidIngredientsViewModel} as its key.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class AvoidIngredientsViewModelKey implements ViewModelKeyProvider {
  // Reads the name from AvoidIngredientsViewModelName so both share one literal.
  public static String viewModelClassName() {
    return NonNullChecks.checkNotNull(AvoidIngredientsViewModelName.viewModelClassName());
  }
}
