/*
 * Supplies the fully qualified PlanSelectViewModel class name string that PlanSelectViewModelKey
 * returns.
 */
package com.lorderel.android.syreren.billing.ui.billing;

public abstract class PlanSelectViewModelName {
  public static String viewModelClassName() {
    return "com.lorderel.android.syreren.billing.ui.billing.PlanSelectViewModel";
  }
}
