/*
 * Stores the given FirebaseAnalyticsHelper in IntroductoryPlanConfirmFragment's analyticsHelper
 * field; it does nothing else.
 */
package com.lorderel.android.syreren.billing.ui.introductory;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

public abstract class IntroductoryPlanConfirmFragmentBinder {
  public static void injectAnalyticsHelper(IntroductoryPlanConfirmFragment fragment,
      FirebaseAnalyticsHelper analyticsHelper) {
    fragment.analyticsHelper = analyticsHelper;
  }
}
