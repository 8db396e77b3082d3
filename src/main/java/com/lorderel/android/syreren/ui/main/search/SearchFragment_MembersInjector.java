/*
 * Static setters that write injected dependencies directly into a SearchFragment's fields, so
 * those fields must not be private. PlaybackController goes into helper and ResourceHelper into
 * resourceUtil; each call overwrites the field.
 */
package com.lorderel.android.syreren.ui.main.search;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.datetime.ResourceHelper;

import playback.PlaybackController;

public final class SearchFragment_MembersInjector {
  public static void injectPlaybackController(SearchFragment instance,
      PlaybackController playbackController) {
    instance.helper = playbackController;
  }

  public static void injectAnalytics(SearchFragment instance,
      FirebaseAnalyticsHelper analytics) {
    instance.analytics = analytics;
  }

  public static void injectResourceHelper(SearchFragment instance, ResourceHelper resourceHelper) {
    instance.resourceUtil = resourceHelper;
  }
}
