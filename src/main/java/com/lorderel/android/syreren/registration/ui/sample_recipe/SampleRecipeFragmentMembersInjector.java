/*
 * Static setters that assign injected dependencies directly to SampleRecipeFragment's
 * package-visible fields. injectAnalyticsHelper sets analytics, injectRecipeTracker sets
 * dispatcher, and injectSessionStore sets spf. injectBmiDialogFactory sets viewModelFactory to a
 * SampleRecipeViewModel.AssistedFactory, and injectRecipeListener sets viewPool to a
 * ViewPoolCache.
 */
package com.lorderel.android.syreren.registration.ui.sample_recipe;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.datetime.ViewPoolCache;

import playback.PlaybackController;

import registration.storage.RegistrationPrefs;

public abstract class SampleRecipeFragmentMembersInjector {
  public static void injectAnalyticsHelper(SampleRecipeFragment fragment, FirebaseAnalyticsHelper analytics) {
    fragment.analytics = analytics;
  }

  public static void injectRecipeTracker(SampleRecipeFragment fragment, PlaybackController dispatcher) {
    fragment.dispatcher = dispatcher;
  }

  public static void injectSessionStore(SampleRecipeFragment fragment, RegistrationPrefs spf) {
    fragment.spf = spf;
  }

  /**
   * Stores the SampleRecipeViewModel assisted factory; the name does not describe the field it
   * writes.
   */
  public static void injectBmiDialogFactory(SampleRecipeFragment fragment,
      SampleRecipeViewModel.AssistedFactory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }

  /**
   * The parameter is a ViewPoolCache, and it goes into the viewPool field.
   */
  public static void injectRecipeListener(SampleRecipeFragment fragment, ViewPoolCache recipeEntryListener) {
    fragment.viewPool = recipeEntryListener;
  }
}
