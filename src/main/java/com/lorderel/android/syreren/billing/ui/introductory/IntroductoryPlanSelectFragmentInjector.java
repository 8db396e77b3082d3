/*
 * Declares the one callback a component uses to inject an IntroductoryPlanSelectFragment's fields.
 */
package com.lorderel.android.syreren.billing.ui.introductory;

public interface IntroductoryPlanSelectFragmentInjector {
  void injectIntroductoryPlanSelectFragment(IntroductoryPlanSelectFragment fragment);
}
