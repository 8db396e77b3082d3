/*
 * Two static setters that each copy one argument, unchecked, into a separate field of a
 * DravaZoFragment, so call order is free.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.datetime.ResourceHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class DravaZoFragmentMembersInjector {
  public static void injectAnalyticsHelper(DravaZoFragment instance,
      FirebaseAnalyticsHelper analyticsHelper) {
    instance.analytics = analyticsHelper;
  }

  public static void injectViewModelFactory(DravaZoFragment instance,
      ResourceHelper newProfileAnswersStore) {
    // A null argument simply leaves resourceUtil null.
    instance.resourceUtil = newProfileAnswersStore;
  }
}
