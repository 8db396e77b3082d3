/*
 * Assigns the analytics helper directly to InputTextCodeFragment's package-visible analytics
 * field, with no null check, so null is stored as given.
 */
package com.lorderel.android.syreren.registration.pre.couponcode.inputtext;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

public abstract class InputTextCodeFragmentInjector {

  public InputTextCodeFragmentInjector() {}

  public static void injectAnalyticsHelper(InputTextCodeFragment instance,
      FirebaseAnalyticsHelper analyticsHelper) {
    instance.analytics = analyticsHelper;
  }
}
