package com.lorderel.android.syreren.new_profile.ui.select_icon;

import hiltkeys.ViewModelKeyProvider;

import hiltkeys.NonNullChecks;

public abstract class ProfileIconSelectViewModelResolver implements ViewModelKeyProvider {
  /**
   * Returns the name above and fails if it were ever null.
   */
  public static String resolveViewModelName() {
    return (String) NonNullChecks.checkNotNull(ProfileIconSelectViewModelName.viewModelClassName());
  }
}
