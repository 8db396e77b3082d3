package com.lorderel.android.syreren.registration.ui.point_of_meal_introduction;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import datasource.DataSourceFactory;

import dispatch.Dispatcher;

import preferences.Preferences;

/**
 * Static setters, one per field, that assign each object straight into the fragment; those fields
 * must stay visible within this package. Unlike the dietary concern injector, no ResourceHelper is
 * set here.
 */
public abstract class PointOfMealIntroductionInjector {
  // Inject method
  public static void injectNavigator(PointOfMealIntroductionFragment instance,
      PointOfMealIntroductionViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Inject method
  public static void injectRepository(PointOfMealIntroductionFragment instance, Dispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }

  // Inject method
  public static void injectSessionStore(PointOfMealIntroductionFragment instance,
      DataSourceFactory dataSourceFactory) {
    instance.dataSourceFactory = dataSourceFactory;
  }

  // Inject method
  public static void injectSettings(PointOfMealIntroductionFragment instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  // Inject method
  public static void injectAnalyticsHelper(PointOfMealIntroductionFragment instance,
      FirebaseAnalyticsHelper helper) {
    instance.analyticsHelper = helper;
  }
}
