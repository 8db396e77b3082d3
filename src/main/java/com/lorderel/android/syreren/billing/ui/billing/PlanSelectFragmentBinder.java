package com.lorderel.android.syreren.billing.ui.billing;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.datetime.ResourceHelper;

/**
 * injectAnalyticsHelper stores the FirebaseAnalyticsHelper in the fragment's analytics field.
 * injectViewModelFactory stores the ResourceHelper in its resourceHelper field.
 */
public abstract class PlanSelectFragmentBinder {
  public static void injectAnalyticsHelper(PlanSelectFragment fragment,
      FirebaseAnalyticsHelper analyticsHelper) {
    fragment.analytics = analyticsHelper;
  }

  public static void injectViewModelFactory(PlanSelectFragment fragment,
      ResourceHelper resourceUtil) {
    fragment.resourceHelper = resourceUtil;
  }
}
