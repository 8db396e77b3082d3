package com.lorderel.android.syreren.new_profile.ui.body_profile;

import lp.ViewModelKeyProvider;
import lp.NonNullChecks;

/**
 * Provides the non-null class name of {@link DravaZoViewModel} as its key.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class DravaZoViewModelKey implements ViewModelKeyProvider {
  // Reads the name from DravaZoViewModelName so both share one literal.
  public static String viewModelClassName() {
    return NonNullChecks.checkNotNull(DravaZoViewModelName.viewModelClassName());
  }
}
