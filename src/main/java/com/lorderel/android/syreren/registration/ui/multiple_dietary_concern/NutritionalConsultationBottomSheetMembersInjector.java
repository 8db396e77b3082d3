/*
 * Static helpers that write an analytics helper, a PlaybackController and a DisplayInfo into a
 * NutritionalConsultationBottomSheetFragment, one field per method, with no checks. A repeated
 * call replaces the earlier value.
 */
package com.lorderel.android.syreren.registration.ui.multiple_dietary_concern;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.datetime.DisplayInfo;

import playback.PlaybackController;

public abstract class NutritionalConsultationBottomSheetMembersInjector {
  public static void setAnalyticsHelper(
      NutritionalConsultationBottomSheetFragment instance,
      FirebaseAnalyticsHelper analyticsHelper) {
    instance.analytics = analyticsHelper;
  }

  /**
   * Here the PlaybackController goes to a field named messenger, not dispatcher as in the other
   * fragments.
   */
  public static void setViewModelFactory(
      NutritionalConsultationBottomSheetFragment instance, PlaybackController messenger) {
    instance.messenger = messenger;
  }

  public static void setMessageBus(
      NutritionalConsultationBottomSheetFragment instance, DisplayInfo resourceUtil) {
    instance.screenUtil = resourceUtil;
  }
}
