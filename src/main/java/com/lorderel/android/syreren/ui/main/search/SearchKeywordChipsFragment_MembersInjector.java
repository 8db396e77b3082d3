/*
 * Static setters that write injected dependencies directly into a SearchKeywordChipsFragment's
 * fields. PlaybackController goes into the field named dispatcher, and each call overwrites its
 * field.
 */
package com.lorderel.android.syreren.ui.main.search;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import playback.PlaybackController;

public final class SearchKeywordChipsFragment_MembersInjector {
  public static void injectPlaybackController(SearchKeywordChipsFragment instance,
      PlaybackController playbackController) {
    instance.dispatcher = playbackController;
  }

  public static void injectAnalytics(SearchKeywordChipsFragment instance,
      FirebaseAnalyticsHelper analytics) {
    instance.analytics = analytics;
  }
}
