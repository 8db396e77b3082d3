/*
 * Assigns the analytics helper directly to InputEmailForGiftFragment's package-visible analytics
 * field, with no null check, so a null helper is stored as given.
 */
package com.lorderel.android.syreren.registration.pre.couponcode.inputemailforgift;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

public abstract class InputEmailForGiftFragmentInjector {

  public InputEmailForGiftFragmentInjector() {}

  public static void injectAnalyticsHelper(InputEmailForGiftFragment instance,
      FirebaseAnalyticsHelper analyticsHelper) {
    instance.analytics = analyticsHelper;
  }
}
