/*
 * Supplies the fully qualified DetailDialogViewModel class name as one fixed string.
 */
package com.lorderel.android.syreren.registration.ui.point_of_dietary_concern;

public abstract class DetailDialogViewModelNames {
  public static String getViewModelClassName() {
    return "com.lorderel.android.syreren.registration.ui.point_of_dietary_concern.DetailDialogViewModel";
  }
}
