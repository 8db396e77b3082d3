/*
 * Static setters that write dependencies straight into ProfileInputFragment's package-visible
 * fields. injectAnalyticsHelper sets analytics, injectEventTracker sets dispatcher,
 * injectSessionStore sets spf, and injectBmiDialogFactory sets viewModelFactory to a
 * ProfileInputViewModel.AssistedFactory.
 */
package com.lorderel.android.syreren.registration.ui.profile_input;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import playback.PlaybackController;

import registration.storage.RegistrationPrefs;

public abstract class ProfileInputFragmentMembersInjector {
  public static void injectAnalyticsHelper(ProfileInputFragment fragment,
      FirebaseAnalyticsHelper analyticsHelper) {
    fragment.analytics = analyticsHelper;
  }

  public static void injectEventTracker(ProfileInputFragment fragment, PlaybackController eventTracker) {
    fragment.dispatcher = eventTracker;
  }

  public static void injectSessionStore(ProfileInputFragment fragment, RegistrationPrefs sessionStore) {
    fragment.spf = sessionStore;
  }

  /**
   * Despite its name, this setter stores the view model's assisted factory, not anything
   * dialog-related.
   */
  public static void injectBmiDialogFactory(ProfileInputFragment fragment,
      ProfileInputViewModel.AssistedFactory bmiDialogFactory) {
    fragment.viewModelFactory = bmiDialogFactory;
  }
}
