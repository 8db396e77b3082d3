/*
 * Static setters that copy five dependencies into package-visible fields of an
 * IntroductionFragment, one assignment each with no null check. A field stays unset until its
 * setter runs.
 */
package com.lorderel.android.syreren.registration.ui.introduction;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.video.player.DataSourceProvider;

import app.datetime.ResourceHelper;

import playback.PlaybackController;

import registration.storage.RegistrationPrefs;

public abstract class IntroductionFragmentInjector {
  public static void injectAnalyticsHelper(IntroductionFragment introductionFragment,
      FirebaseAnalyticsHelper analyticsHelper) {
    introductionFragment.analytics = analyticsHelper;
  }

  /**
   * Stores the DataSourceProvider in dataSourceFactory.
   */
  public static void injectConfig(IntroductionFragment introductionFragment,
      DataSourceProvider config) {
    introductionFragment.dataSourceFactory = config;
  }

  /**
   * Stores the PlaybackController in dispatcher.
   */
  public static void injectSession(IntroductionFragment introductionFragment,
      PlaybackController session) {
    introductionFragment.dispatcher = session;
  }

  /**
   * Stores the ResourceHelper in resourceUtil.
   */
  public static void injectStore(IntroductionFragment introductionFragment,
      ResourceHelper store) {
    introductionFragment.resourceUtil = store;
  }

  /**
   * Stores the RegistrationPrefs in spf.
   */
  public static void injectLogger(IntroductionFragment introductionFragment,
      RegistrationPrefs logger) {
    introductionFragment.spf = logger;
  }
}
