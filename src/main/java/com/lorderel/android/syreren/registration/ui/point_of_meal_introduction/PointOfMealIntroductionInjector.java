/*
 * Static setters that each assign one dependency of PointOfMealIntroductionFragment directly to
 * its field. There is no validation or ordering between them. Each call overwrites one field, a
 * null goes in unchanged, and calling a setter twice keeps the last value.
 */
package com.lorderel.android.syreren.registration.ui.point_of_meal_introduction;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.video.player.DataSourceProvider;

import playback.PlaybackController;

import registration.storage.RegistrationPrefs;

public abstract class PointOfMealIntroductionInjector {
  // Inject method
  public static void injectNavigator(PointOfMealIntroductionFragment instance,
      PointOfMealIntroductionViewModel.AssistedFactory viewModelFactory) {
    // Takes the AssistedFactory nested in PointOfMealIntroductionViewModel and keeps it in
    // viewModelFactory.
    instance.viewModelFactory = viewModelFactory;
  }

  // Inject method
  public static void injectRepository(PointOfMealIntroductionFragment instance, PlaybackController dispatcher) {
    instance.dispatcher = dispatcher;
  }

  // Inject method
  public static void injectSessionStore(PointOfMealIntroductionFragment instance,
      DataSourceProvider dataSourceFactory) {
    instance.dataSourceFactory = dataSourceFactory;
  }

  // Inject method
  public static void injectSettings(PointOfMealIntroductionFragment instance, RegistrationPrefs preferences) {
    instance.spf = preferences;
  }

  // Inject method
  public static void injectAnalyticsHelper(PointOfMealIntroductionFragment instance,
      FirebaseAnalyticsHelper helper) {
    instance.analytics = helper;
  }
}
