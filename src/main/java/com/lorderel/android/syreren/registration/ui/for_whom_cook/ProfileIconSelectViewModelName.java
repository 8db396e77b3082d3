/*
 * Returns the fully qualified class name of the profile icon view model.
 */
package com.lorderel.android.syreren.registration.ui.for_whom_cook;

public abstract class ProfileIconSelectViewModelName {
  public static String viewModelClassName() {
    return "com.lorderel.android.syreren.registration.ui.for_whom_cook.ProfileIconSelectViewModel";
  }
}
