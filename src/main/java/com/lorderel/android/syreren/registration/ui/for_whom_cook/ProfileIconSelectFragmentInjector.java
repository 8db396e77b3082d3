/*
 * A single static setter that assigns the analytics helper to a ProfileIconSelectFragment's
 * analytics field without any null check.
 */
package com.lorderel.android.syreren.registration.ui.for_whom_cook;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

public abstract class ProfileIconSelectFragmentInjector {
  public static void injectAnalyticsHelper(ProfileIconSelectFragment profileIconSelectFragment,
      FirebaseAnalyticsHelper analyticsHelper) {
    profileIconSelectFragment.analytics = analyticsHelper;
  }
}
