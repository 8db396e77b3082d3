/*
 * Sets the analytics field of a BloodPressureFragment to the given helper, replacing any value it
 * held before.
 */
package com.lorderel.android.syreren.ui.main.record.bloodpressure;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

public final class BloodPressureFragment_MembersInjector {
  public static void injectAnalyticsHelper(BloodPressureFragment instance,
      FirebaseAnalyticsHelper analyticsHelper) {
    instance.analytics = analyticsHelper;
  }
}
