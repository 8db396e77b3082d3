/*
 * Assigns the injected analytics helper directly to the fragment's analytics field, with no null
 * check or other work.
 */
package com.lorderel.android.syreren.ui.main.search;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

public final class SearchFilterTimingFragment_MembersInjector {
  public static void injectAnalytics(SearchFilterTimingFragment instance,
      FirebaseAnalyticsHelper analytics) {
    instance.analytics = analytics;
  }
}
