/*
 * Stores the given FirebaseAnalyticsHelper in IntroductoryPlanSelectFragment's analyticsHelper
 * field; it does nothing else.
 */
package com.lorderel.android.syreren.billing.ui.introductory;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

public abstract class IntroductoryPlanSelectFragmentBinder {
  public static void injectAnalyticsHelper(IntroductoryPlanSelectFragment fragment,
      FirebaseAnalyticsHelper analyticsHelper) {
    fragment.analyticsHelper = analyticsHelper;
  }
}
