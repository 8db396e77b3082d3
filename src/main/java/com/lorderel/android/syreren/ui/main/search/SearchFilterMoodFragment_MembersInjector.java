/*
 * Assigns the injected analytics helper straight into the fragment's analytics field, replacing
 * any earlier value, with no null check.
 */
package com.lorderel.android.syreren.ui.main.search;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

public final class SearchFilterMoodFragment_MembersInjector {
  public static void injectAnalyticsHelper(SearchFilterMoodFragment instance,
      FirebaseAnalyticsHelper analyticsHelper) {
    instance.analytics = analyticsHelper;
  }
}
