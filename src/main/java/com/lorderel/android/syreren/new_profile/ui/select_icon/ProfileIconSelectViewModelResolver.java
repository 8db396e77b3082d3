/*
 * Returns the view-model class name after a null check, which cannot fail because that name is a
 * constant.
 */
package com.lorderel.android.syreren.new_profile.ui.select_icon;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class ProfileIconSelectViewModelResolver implements Factory {
  public static String resolveViewModelName() {
    return Preconditions.checkNotNull(ProfileIconSelectViewModelName.viewModelClassName());
  }
}
