/*
 * Static helpers that assign each dependency of a MultipleDietaryConcernSelectFragment to its
 * matching package-visible field. There are no null checks and no required call order. The method
 * names don't match the fields they fill, so the parameter types are the reliable guide. The
 * ResourceHelper goes to resourceUtil, and the PlaybackController goes to dispatcher.
 */
package com.lorderel.android.syreren.registration.ui.multiple_dietary_concern;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import playback.PlaybackController;

import registration.storage.RegistrationPrefs;

import app.datetime.ResourceHelper;

public abstract class MultipleDietaryConcernSelectMembersInjector {
  public static void setAnalyticsHelper(
      MultipleDietaryConcernSelectFragment instance, FirebaseAnalyticsHelper analyticsHelper) {
    instance.analytics = analyticsHelper;
  }

  public static void setViewModelFactory(
      MultipleDietaryConcernSelectFragment instance, PlaybackController dispatcher) {
    instance.dispatcher = dispatcher;
  }

  public static void setMessageBus(
      MultipleDietaryConcernSelectFragment instance, ResourceHelper resourceUtil) {
    instance.resourceUtil = resourceUtil;
  }

  /**
   * The RegistrationPrefs argument becomes the fragment's spf field, the same field the diet and
   * pregnancy fragments use.
   */
  public static void setDietaryConcernRepository(
      MultipleDietaryConcernSelectFragment instance, RegistrationPrefs sharedPrefs) {
    instance.spf = sharedPrefs;
  }

  /**
   * Shares DietaryConcernViewModel.AssistedFactory with the select bottom sheet.
   */
  public static void setSavedStateOwner(
      MultipleDietaryConcernSelectFragment instance,
      DietaryConcernViewModel.AssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
