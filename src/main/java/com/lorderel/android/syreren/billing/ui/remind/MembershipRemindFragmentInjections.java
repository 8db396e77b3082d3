/*
 * Static setters that write dependencies straight into a MembershipRemindFragment's fields, one
 * field per method; a later call overwrites any value stored earlier.
 */
package com.lorderel.android.syreren.billing.ui.remind;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.datetime.ResourceHelper;

public abstract class MembershipRemindFragmentInjections {
  public static void injectFirebaseAnalyticsHelper(MembershipRemindFragment membershipRemindFragment, FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    membershipRemindFragment.analytics = firebaseAnalyticsHelper;
  }

  /**
   * Stores the given ResourceHelper in the fragment's resourceUtil field; nothing else on the
   * fragment is touched.
   */
  public static void injectViewModelFactory(MembershipRemindFragment membershipRemindFragment, ResourceHelper resourceHelper) {
    membershipRemindFragment.resourceUtil = resourceHelper;
  }
}
