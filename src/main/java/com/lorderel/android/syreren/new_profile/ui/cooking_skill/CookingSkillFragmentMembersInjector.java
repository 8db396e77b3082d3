/*
 * Static setters that each copy one supplied dependency straight into a field of a
 * CookingSkillFragment, with no null checks or return values; the calls write separate fields, so
 * their order does not matter.
 */
package com.lorderel.android.syreren.new_profile.ui.cooking_skill;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.onboarding.state.OnboardingAnswersStore;

import app.datetime.ResourceHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class CookingSkillFragmentMembersInjector {
  // A null argument is stored as is.
  public static void injectAnalyticsHelper(CookingSkillFragment instance,
      FirebaseAnalyticsHelper analyticsHelper) {
    instance.analytics = analyticsHelper;
  }

  public static void injectViewModelFactory(CookingSkillFragment instance,
      ResourceHelper newProfileAnswersStore) {
    instance.resourceUtil = newProfileAnswersStore;
  }

  public static void injectNavigator(CookingSkillFragment instance,
      OnboardingAnswersStore newProfileAnswersStore) {
    instance.shareItems = newProfileAnswersStore;
  }
}
