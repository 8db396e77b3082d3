package com.lorderel.android.syreren.new_profile.ui.allergen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the non-null class name of {@link AvoidIngredientsViewModel} as its key.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class AvoidIngredientsViewModelKey implements Factory {
  // Reads the name from AvoidIngredientsViewModelName so both share one literal.
  public static String viewModelClassName() {
    return Preconditions.checkNotNull(AvoidIngredientsViewModelName.viewModelClassName());
  }
}
