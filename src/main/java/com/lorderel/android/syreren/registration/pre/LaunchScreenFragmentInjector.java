/*
 * Sets dependencies on a LaunchScreenFragment through static methods. Each method takes the
 * fragment and one value and assigns the value straight to a package-visible field. Nothing is
 * checked or returned, so a null value is stored as given, and a null fragment throws
 * NullPointerException. The methods share no state and can run in any order; skipping one leaves
 * that field unset.
 */
package com.lorderel.android.syreren.registration.pre;

import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.config2.ApplicationInfo;
import app.datetime.ResourceHelper;
import layout.NutritionStateHolder;
import playback.PlaybackController;
import playback.SingleBooleanEmitter;
import app.video.player.DataSourceProvider;
import registration.storage.RegistrationPrefs;

/**
 * Holds only static members, so callers never need an instance.
 */
public abstract class LaunchScreenFragmentInjector {

  public LaunchScreenFragmentInjector() {}

  public static void injectSessionStore(LaunchScreenFragment instance,
      ApplicationInfo sessionStore) {
    // The parameter is called sessionStore, but it is written to applicationInfo.
    instance.applicationInfo = sessionStore;
  }

  public static void injectAnalyticsHelper(LaunchScreenFragment instance,
      FirebaseAnalyticsHelper analyticsHelper) {
    instance.analytics = analyticsHelper;
  }

  public static void injectCurrentUserRepository(LaunchScreenFragment instance,
      CurrentUserRepository currentUserRepository) {
    instance.currentUserRepository = currentUserRepository;
  }

  public static void injectDataSourceProvider(LaunchScreenFragment instance,
      DataSourceProvider dataSourceProvider) {
    instance.dataSourceFactory = dataSourceProvider;
  }

  public static void injectPlaybackController(LaunchScreenFragment instance,
      PlaybackController playbackController) {
    // The controller is stored in the field named dispatcher.
    instance.dispatcher = playbackController;
  }

  public static void injectNutritionStateHolder(LaunchScreenFragment instance,
      NutritionStateHolder nutritionStateHolder) {
    // The holder is stored in the field named registrationShareItem.
    instance.registrationShareItem = nutritionStateHolder;
  }

  public static void injectResourceHelper(LaunchScreenFragment instance,
      ResourceHelper resourceHelper) {
    instance.resourceUtil = resourceHelper;
  }

  public static void injectRegistrationPrefs(LaunchScreenFragment instance,
      RegistrationPrefs registrationPrefs) {
    instance.spf = registrationPrefs;
  }

  public static void injectSingleBooleanEmitter(LaunchScreenFragment instance,
      SingleBooleanEmitter singleBooleanEmitter) {
    instance.yahooSignUpDispatcher = singleBooleanEmitter;
  }
}
