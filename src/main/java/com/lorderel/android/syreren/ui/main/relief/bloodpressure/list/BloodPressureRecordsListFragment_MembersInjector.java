/*
 * Two static setters write a resource helper and an analytics helper straight into the fragment's
 * fields. Each is one assignment that touches no other state, so they can run in either order.
 * Writing the fields directly means they must be visible within this package.
 */
package com.lorderel.android.syreren.ui.main.relief.bloodpressure.list;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.datetime.ResourceHelper;

public final class BloodPressureRecordsListFragment_MembersInjector {
  public static void injectDependency(BloodPressureRecordsListFragment instance,
      ResourceHelper resourceUtil) {
    instance.resourceUtil = resourceUtil;
  }

  public static void injectAnalyticsHelper(BloodPressureRecordsListFragment instance,
      FirebaseAnalyticsHelper analytics) {
    instance.analytics = analytics;
  }
}
