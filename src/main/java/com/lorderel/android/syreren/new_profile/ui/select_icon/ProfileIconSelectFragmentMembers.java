/*
 * Static setters that store dependencies straight into the fragment's package-visible fields: the
 * analytics helper into analytics, and the OnboardingAnswersStore into shareItems.
 */
package com.lorderel.android.syreren.new_profile.ui.select_icon;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.onboarding.state.OnboardingAnswersStore;

public abstract class ProfileIconSelectFragmentMembers {
  public static void setAnalyticsHelper(ProfileIconSelectFragment instance,
      FirebaseAnalyticsHelper analyticsHelper) {
    instance.analytics = analyticsHelper;
  }

  public static void setAdapterHelper(ProfileIconSelectFragment instance,
      OnboardingAnswersStore shareItems) {
    instance.shareItems = shareItems;
  }
}
