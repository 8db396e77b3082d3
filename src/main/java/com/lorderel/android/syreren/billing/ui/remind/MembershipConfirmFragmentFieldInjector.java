/*
 * A single static setter that stores the injected analytics helper in the analytics field of a
 * MembershipConfirmFragment, overwriting any earlier value.
 */
package com.lorderel.android.syreren.billing.ui.remind;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

public abstract class MembershipConfirmFragmentFieldInjector {
  public static void setAnalyticsHelper(MembershipConfirmFragment instance,
      FirebaseAnalyticsHelper analyticsHelper) {
    instance.analytics = analyticsHelper;
  }
}
