/*
 * Static helpers that fill the package-visible fields of a DietaryConcernForPregnancyFragment.
 * Each method takes the fragment and one dependency and writes it to a single field, with no null
 * check and no ordering between calls. Calling a setter again replaces the earlier value.
 */
package com.lorderel.android.syreren.registration.ui.multiple_dietary_concern;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import playback.PlaybackController;

import registration.storage.RegistrationPrefs;

public abstract class DietaryConcernForPregnancyMembersInjector {
  public static void setAnalyticsHelper(
      DietaryConcernForPregnancyFragment instance, FirebaseAnalyticsHelper analyticsHelper) {
    instance.analytics = analyticsHelper;
  }

  public static void setViewModelFactory(
      DietaryConcernForPregnancyFragment instance, PlaybackController dispatcher) {
    instance.dispatcher = dispatcher;
  }

  /**
   * The RegistrationPrefs instance becomes the fragment's spf field.
   */
  public static void setDietaryConcernRepository(
      DietaryConcernForPregnancyFragment instance, RegistrationPrefs sharedPrefsHelper) {
    instance.spf = sharedPrefsHelper;
  }

  /**
   * Unlike the diet fragment, this screen takes a
   * DietaryConcernForPregnancyViewModel.AssistedFactory.
   */
  public static void setStateHandler(
      DietaryConcernForPregnancyFragment instance,
      DietaryConcernForPregnancyViewModel.AssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
