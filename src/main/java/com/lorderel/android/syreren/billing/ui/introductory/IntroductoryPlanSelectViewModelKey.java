package com.lorderel.android.syreren.billing.ui.introductory;

public abstract class IntroductoryPlanSelectViewModelKey implements lp.b_2 {
  /**
   * Derived from IntroductoryPlanSelectViewModelName's string, so the two change together.
   */
  public static String viewModelKey() {
    return (String) lp.d_2.d(IntroductoryPlanSelectViewModelName.viewModelClassName());
  }
}
