/*
 * Assigns the analytics helper directly to LoginWithEmailFragment's package-visible analytics
 * field, with no null check, so null is stored as given.
 */
package com.lorderel.android.syreren.registration.pre;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

public abstract class LoginWithEmailFragmentInjector {

  public LoginWithEmailFragmentInjector() {}

  public static void injectAnalyticsHelper(LoginWithEmailFragment instance,
      FirebaseAnalyticsHelper analyticsHelper) {
    instance.analytics = analyticsHelper;
  }
}
