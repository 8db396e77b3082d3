/*
 * Returns the fully qualified class name of NutritionalConsultationBottomSheetViewModel as a fixed
 * string, which NutritionalConsultationViewModelKeys returns as its key.
 */
package com.lorderel.android.syreren.registration.ui.multiple_dietary_concern;

public abstract class NutritionalConsultationViewModelName {
  public static String viewModelClassName() {
    return "com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.NutritionalConsultationBottomSheetViewModel";
  }
}
