package com.lorderel.android.syreren.registration.ui.point_of_dietary_concern;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import datasource.DataSourceFactory;

import dispatch.Dispatcher;

import preferences.Preferences;

import app.datetime.ResourceHelper;

/**
 * Static setters, one per field, each assigning the given object straight into the fragment and
 * touching nothing else. Because they write the fields from another class, those fields must stay
 * visible within this package.
 */
public abstract class PointOfDietaryConcernFragmentInjector {
  // Inject method
  public static void injectCallbacks(PointOfDietaryConcernFragment instance,
      PointOfDietaryConcernViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Inject method
  public static void injectLogger(PointOfDietaryConcernFragment instance, ResourceHelper resourceHelper) {
    instance.resourceHelper = resourceHelper;
  }

  // Inject method
  public static void injectRepository(PointOfDietaryConcernFragment instance,
      Dispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }

  // Inject method
  public static void injectSessionStore(PointOfDietaryConcernFragment instance, DataSourceFactory dataSourceFactory) {
    instance.dataSourceFactory = dataSourceFactory;
  }

  // Inject method
  public static void injectSettings(PointOfDietaryConcernFragment instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  // Inject method
  public static void injectAnalyticsHelper(PointOfDietaryConcernFragment instance,
      FirebaseAnalyticsHelper helper) {
    instance.analyticsHelper = helper;
  }
}
