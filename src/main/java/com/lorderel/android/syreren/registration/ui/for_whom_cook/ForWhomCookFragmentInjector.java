/*
 * Static setters that copy dependencies into package-visible fields of a ForWhomCookFragment, one
 * field per method with no null check, so each field stays unset until its setter has run on that
 * fragment.
 */
package com.lorderel.android.syreren.registration.ui.for_whom_cook;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import playback.PlaybackController;

import registration.storage.RegistrationPrefs;

public abstract class ForWhomCookFragmentInjector {
  public static void injectAnalyticsHelper(ForWhomCookFragment forWhomCookFragment,
      FirebaseAnalyticsHelper analyticsHelper) {
    forWhomCookFragment.analytics = analyticsHelper;
  }

  /**
   * The PlaybackController is stored in the dispatcher field.
   */
  public static void injectConfig(ForWhomCookFragment forWhomCookFragment,
      PlaybackController config) {
    forWhomCookFragment.dispatcher = config;
  }

  /**
   * The RegistrationPrefs is stored in the spf field.
   */
  public static void injectSession(ForWhomCookFragment forWhomCookFragment,
      RegistrationPrefs session) {
    forWhomCookFragment.spf = session;
  }

  public static void injectViewModelFactory(ForWhomCookFragment forWhomCookFragment,
      ForWhomCookViewModel.AssistedFactory viewModelFactory) {
    forWhomCookFragment.viewModelFactory = viewModelFactory;
  }
}
