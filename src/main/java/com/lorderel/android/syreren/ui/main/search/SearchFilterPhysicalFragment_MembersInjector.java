/*
 * Assigns injected values straight onto a SearchFilterPhysicalFragment: the analytics helper goes
 * to its analytics field and the resource helper to resourceUtil. Each setter works independently
 * and does no null check.
 */
package com.lorderel.android.syreren.ui.main.search;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.datetime.ResourceHelper;

public final class SearchFilterPhysicalFragment_MembersInjector {
  public static void injectAnalytics(SearchFilterPhysicalFragment instance,
      FirebaseAnalyticsHelper analytics) {
    instance.analytics = analytics;
  }

  public static void injectResourceUtil(SearchFilterPhysicalFragment instance,
      ResourceHelper resourceUtil) {
    instance.resourceUtil = resourceUtil;
  }
}
