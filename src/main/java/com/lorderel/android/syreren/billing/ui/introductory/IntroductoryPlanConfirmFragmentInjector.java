/*
 * Declares the one callback a component uses to inject an IntroductoryPlanConfirmFragment's
 * fields.
 */
package com.lorderel.android.syreren.billing.ui.introductory;

public interface IntroductoryPlanConfirmFragmentInjector {
  void injectIntroductoryPlanConfirmFragment(IntroductoryPlanConfirmFragment fragment);
}
