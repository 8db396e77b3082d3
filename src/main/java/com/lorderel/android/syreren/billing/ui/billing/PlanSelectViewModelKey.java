package com.lorderel.android.syreren.billing.ui.billing;

public abstract class PlanSelectViewModelKey implements lp.b_2 {
  /**
   * The key comes from the class-name string in PlanSelectViewModelName, so both change together.
   */
  public static String viewModelKey() {
    return (String) lp.d_2.d(PlanSelectViewModelName.viewModelClassName());
  }
}
