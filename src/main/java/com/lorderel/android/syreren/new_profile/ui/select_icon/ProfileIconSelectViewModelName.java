/*
 * Supplies the fully qualified class name of the screen's view model as a constant string.
 */
package com.lorderel.android.syreren.new_profile.ui.select_icon;

public abstract class ProfileIconSelectViewModelName {
  public static String viewModelClassName() {
    return "com.lorderel.android.syreren.new_profile.ui.select_icon.ProfileIconSelectViewModel"
        ;
  }
}
