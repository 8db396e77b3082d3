/*
 * Each static method writes one injected dependency straight into a field of the given
 * CookingSkillFragment, so those fields cannot be private. injectViewModelFactory fills
 * dispatcher, injectViewModelFactory2 fills viewModelFactory and injectSettings fills spf. Each
 * method writes a different field, so call order does not matter.
 */
package com.lorderel.android.syreren.registration.ui.cooking_skill;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import playback.PlaybackController;

import registration.storage.RegistrationPrefs;

public abstract class CookingSkillFragment_MembersInjector {
  public static void injectAnalytics(CookingSkillFragment instance,
      FirebaseAnalyticsHelper analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(CookingSkillFragment instance,
      PlaybackController viewModelFactory) {
    instance.dispatcher = viewModelFactory;
  }

  public static void injectSettings(CookingSkillFragment instance, RegistrationPrefs settings) {
    instance.spf = settings;
  }

  public static void injectViewModelFactory2(CookingSkillFragment instance,
      CookingSkillViewModel.AssistedFactory viewModelFactory2) {
    instance.viewModelFactory = viewModelFactory2;
  }
}
