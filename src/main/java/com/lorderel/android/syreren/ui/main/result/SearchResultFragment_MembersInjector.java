/*
 * Assigns each dependency directly into the matching field of a given SearchResultFragment, with
 * one static method per field. The methods share no state and can be called in any order; each one
 * overwrites its field, so a later call replaces an earlier value.
 */
package com.lorderel.android.syreren.ui.main.result;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.datetime.ResourceHelper;

import flows.EventFlow;

public final class SearchResultFragment_MembersInjector {
  public static void injectFirebaseAnalyticsHelper(SearchResultFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.analytics = firebaseAnalyticsHelper;
  }

  public static void injectResourceUtil(SearchResultFragment instance,
      ResourceHelper resourceUtil) {
    instance.resourceUtil = resourceUtil;
  }

  public static void injectSearchShareItem(SearchResultFragment instance,
      EventFlow searchShareItem) {
    instance.searchShareItem = searchShareItem;
  }
}
