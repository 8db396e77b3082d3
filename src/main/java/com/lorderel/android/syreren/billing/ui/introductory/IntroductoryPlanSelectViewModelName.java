/*
 * Supplies the fully qualified IntroductoryPlanSelectViewModel class name string that
 * IntroductoryPlanSelectViewModelKey returns.
 */
package com.lorderel.android.syreren.billing.ui.introductory;

public abstract class IntroductoryPlanSelectViewModelName {
  public static String viewModelClassName() {
    return "com.lorderel.android.syreren.billing.ui.introductory.IntroductoryPlanSelectViewModel";
  }
}
