/*
 * Static setters, one per dependency, that write straight into package-visible fields of
 * PointOfDietaryConcernFragment. Each assignment stands alone with no checks. Calls can come in
 * any order, and a null argument is stored as given. The fields must stay visible from this
 * package for these assignments to compile.
 */
package com.lorderel.android.syreren.registration.ui.point_of_dietary_concern;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.video.player.DataSourceProvider;

import playback.PlaybackController;

import registration.storage.RegistrationPrefs;

import app.datetime.ResourceHelper;

public abstract class PointOfDietaryConcernFragmentInjector {
  // Inject method
  public static void injectCallbacks(PointOfDietaryConcernFragment instance,
      PointOfDietaryConcernViewModel.ViewModelFactoryAssisted viewModelFactory) {
    // Takes the assisted factory type nested in PointOfDietaryConcernViewModel, not a generic
    // ViewModelProvider.Factory.
    instance.viewModelFactory = viewModelFactory;
  }

  // Inject method
  public static void injectLogger(PointOfDietaryConcernFragment instance, ResourceHelper resourceHelper) {
    instance.resourceUtil = resourceHelper;
  }

  // Inject method
  public static void injectRepository(PointOfDietaryConcernFragment instance,
      PlaybackController dispatcher) {
    instance.dispatcher = dispatcher;
  }

  // Inject method
  public static void injectSessionStore(PointOfDietaryConcernFragment instance, DataSourceProvider dataSourceFactory) {
    instance.dataSourceFactory = dataSourceFactory;
  }

  // Inject method
  public static void injectSettings(PointOfDietaryConcernFragment instance, RegistrationPrefs preferences) {
    instance.spf = preferences;
  }

  // Inject method
  public static void injectAnalyticsHelper(PointOfDietaryConcernFragment instance,
      FirebaseAnalyticsHelper helper) {
    instance.analytics = helper;
  }
}
