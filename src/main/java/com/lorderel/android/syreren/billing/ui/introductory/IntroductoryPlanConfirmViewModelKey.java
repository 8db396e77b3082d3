package com.lorderel.android.syreren.billing.ui.introductory;

public abstract class IntroductoryPlanConfirmViewModelKey implements lp.b_2 {
  /**
   * Derived from IntroductoryPlanConfirmViewModelName's string, so the two change together.
   */
  public static String viewModelKey() {
    return (String) lp.d_2.d(IntroductoryPlanConfirmViewModelName.viewModelClassName());
  }
}
