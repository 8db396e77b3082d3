/*
 * Each static method writes one injected dependency straight into a field of the given
 * AvoidIngredientsFragment, so those fields cannot be private. The fields filled follow the field
 * names, not the method names: injectViewModelFactory fills dispatcher, injectNavigationHelper
 * fills viewModelFactory, injectDialogHelper fills viewPool and injectSettings fills spf. Each
 * method writes a different field and none reads another, so call order does not change the
 * result.
 */
package com.lorderel.android.syreren.registration.ui.avoid_ingred_ients;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.datetime.ViewPoolCache;

import playback.PlaybackController;

import registration.storage.RegistrationPrefs;

public abstract class AvoidIngredientsFragment_MembersInjector {
  public static void injectAnalytics(AvoidIngredientsFragment instance,
      FirebaseAnalyticsHelper analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(AvoidIngredientsFragment instance,
      PlaybackController viewModelFactory) {
    instance.dispatcher = viewModelFactory;
  }

  public static void injectSettings(AvoidIngredientsFragment instance, RegistrationPrefs settings) {
    instance.spf = settings;
  }

  public static void injectNavigationHelper(AvoidIngredientsFragment instance,
      AvoidIngredientsViewModel.AssistedFactory navigationHelper) {
    instance.viewModelFactory = navigationHelper;
  }

  public static void injectDialogHelper(AvoidIngredientsFragment instance,
      ViewPoolCache dialogHelper) {
    instance.viewPool = dialogHelper;
  }
}
