/*
 * Static setters write injected dependencies straight into SearchResultListFragment fields:
 * injectAnalytics sets analytics and injectViewModelFactory sets resourceUtil, so those fields
 * cannot be private.
 */
package com.lorderel.android.syreren.ui.main.result;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.datetime.ResourceHelper;

public final class SearchResultListFragment_MembersInjector {
  public static void injectAnalytics(SearchResultListFragment instance,
      FirebaseAnalyticsHelper analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(SearchResultListFragment instance,
      ResourceHelper resourceUtil) {
    instance.resourceUtil = resourceUtil;
  }
}
