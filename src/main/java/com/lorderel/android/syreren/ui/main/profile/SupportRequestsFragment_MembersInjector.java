/*
 * Static setters, one per dependency, that assign a ResourceHelper to resourceUtil and a
 * FirebaseAnalyticsHelper to analytics on a SupportRequestsFragment, with no null check.
 */
package com.lorderel.android.syreren.ui.main.profile;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.datetime.ResourceHelper;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SupportRequestsFragment_MembersInjector {
  public static void injectResourceUtil(SupportRequestsFragment instance,
      ResourceHelper resourceUtil) {
    instance.resourceUtil = resourceUtil;
  }

  public static void injectAnalytics(SupportRequestsFragment instance,
      FirebaseAnalyticsHelper analytics) {
    instance.analytics = analytics;
  }
}
