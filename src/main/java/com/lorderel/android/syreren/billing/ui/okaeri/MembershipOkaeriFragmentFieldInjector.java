/*
 * Static setters that each store one injected dependency straight into a field of a
 * MembershipOkaeriFragment. They only assign, so a later call overwrites an earlier value.
 */
package com.lorderel.android.syreren.billing.ui.okaeri;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.datetime.ResourceHelper;

public abstract class MembershipOkaeriFragmentFieldInjector {
  public static void setSecondaryDependency(MembershipOkaeriFragment instance,
      ResourceHelper resourceUtil) {
    instance.resourceUtil = resourceUtil;
  }

  public static void setAnalyticsHelper(MembershipOkaeriFragment instance,
      FirebaseAnalyticsHelper analyticsHelper) {
    instance.analytics = analyticsHelper;
  }
}
