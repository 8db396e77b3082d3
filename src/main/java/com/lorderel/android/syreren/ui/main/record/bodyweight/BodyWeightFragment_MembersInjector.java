/*
 * Sets the analytics field of a BodyWeightFragment to the given helper, replacing any earlier
 * value.
 */
package com.lorderel.android.syreren.ui.main.record.bodyweight;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

public final class BodyWeightFragment_MembersInjector {
  public static void injectAnalyticsHelper(BodyWeightFragment instance,
      FirebaseAnalyticsHelper analyticsHelper) {
    instance.analytics = analyticsHelper;
  }
}
