/*
 * Assigns the analytics helper directly to ReadQRCodeFragment's package-visible analytics field,
 * with no null check, so null is stored as given.
 */
package com.lorderel.android.syreren.registration.pre.couponcode.qrcode;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

public abstract class ReadQRCodeFragmentInjector {

  public ReadQRCodeFragmentInjector() {}

  public static void injectAnalyticsHelper(ReadQRCodeFragment instance,
      FirebaseAnalyticsHelper analyticsHelper) {
    instance.analytics = analyticsHelper;
  }
}
