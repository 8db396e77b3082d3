/*
 * Static helpers that fill a DietaryConcernForDietFragment's package-visible fields, one
 * dependency per method. Each call assigns its argument straight to the field, with no null check
 * and no required order. A null argument leaves the field null, and a second call overwrites the
 * first value.
 */
package com.lorderel.android.syreren.registration.ui.multiple_dietary_concern;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import playback.PlaybackController;

import registration.storage.RegistrationPrefs;

public abstract class DietaryConcernForDietFragmentMembersInjector {
  public static void setAnalyticsHelper(
      DietaryConcernForDietFragment instance, FirebaseAnalyticsHelper analyticsHelper) {
    instance.analytics = analyticsHelper;
  }

  /**
   * The PlaybackController lands in the fragment's dispatcher field, not in a field named after
   * this method.
   */
  public static void setViewModelFactory(
      DietaryConcernForDietFragment instance, PlaybackController dispatcher) {
    instance.dispatcher = dispatcher;
  }

  public static void setDietaryConcernRepository(
      DietaryConcernForDietFragment instance, RegistrationPrefs preferences) {
    instance.spf = preferences;
  }

  /**
   * The MultipleDietaryConcernViewModel.Factory stored here is the type the fragment holds as
   * viewModelFactory.
   */
  public static void setStateHandler(
      DietaryConcernForDietFragment instance,
      MultipleDietaryConcernViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
