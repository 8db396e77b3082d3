/*
 * Returns a fixed string: the fully qualified name of the FreeTrialStartViewModel class.
 */
package com.lorderel.android.syreren.billing.ui.trial;

public abstract class FreeTrialStartViewModelClassName {
  public static String getViewModelClassName() {
    return "com.lorderel.android.syreren.billing.ui.trial.FreeTrialStartViewModel";
  }
}
