package com.lorderel.android.syreren.new_profile.ui.allergen;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class AvoidIngredientsViewModelName {
  /**
   * Returns the fully qualified class name for {@link AvoidIngredientsViewModel }.
   */
  public static String viewModelClassName() {
    // A plain literal, so it does not follow a rename or move of the class.
    return "com.lorderel.android.syreren.new_profile.ui.allergen.AvoidIngredientsViewModel";
  }
}
