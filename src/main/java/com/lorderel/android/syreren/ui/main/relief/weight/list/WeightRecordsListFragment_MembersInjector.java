/*
 * Static setters that write an analytics helper and a resource helper directly into a
 * WeightRecordsListFragment. The target fields therefore cannot be private, and each call
 * overwrites the previous value.
 */
package com.lorderel.android.syreren.ui.main.relief.weight.list;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.datetime.ResourceHelper;

public final class WeightRecordsListFragment_MembersInjector {
  public static void injectAnalytics(WeightRecordsListFragment instance,
      FirebaseAnalyticsHelper analytics) {
    instance.analytics = analytics;
  }

  public static void injectResourceUtil(WeightRecordsListFragment instance,
      ResourceHelper resourceUtil) {
    instance.resourceUtil = resourceUtil;
  }
}
