package com.lorderel.android.syreren.new_profile.ui.body_profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the non-null class name of {@link DravaZoViewModel} as its key.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class DravaZoViewModelKey implements Factory {
  // Reads the name from DravaZoViewModelName so both share one literal.
  public static String viewModelClassName() {
    return Preconditions.checkNotNull(DravaZoViewModelName.viewModelClassName());
  }
}
