/*
 * Sets an EvveVanFragment's analytics field to the given FirebaseAnalyticsHelper, replacing any
 * value it held before.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

public final class EvveVanFragment_MembersInjector {
  public static void injectAnalytics(EvveVanFragment instance,
      FirebaseAnalyticsHelper analytics) {
    instance.analytics = analytics;
  }
}
