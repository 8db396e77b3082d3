package com.lorderel.android.syreren.new_profile.ui.body_profile;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class DravaZoViewModelName {
  /**
   * Returns the fully qualified class name for {@link DravaZoViewModel }.
   */
  public static String viewModelClassName() {
    // A plain literal, so it does not follow a rename or move of the class.
    return "com.lorderel.android.syreren.new_profile.ui.body_profile.DravaZoViewModel";
  }
}
