/*
 * Static setters that place the assisted view model factory and the analytics helper into
 * ManualNutritionStandardsFragment fields. Neither setter checks its argument for null.
 */
package com.lorderel.android.syreren.ui.main.profile.manualnutrition;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

public final class ManualNutritionStandardsFragment_MembersInjector {
  public static void injectViewModelFactory(ManualNutritionStandardsFragment instance,
      ManualNutritionStandardsViewModel.Factory viewModelFactory) {
    // The fragment later uses this factory to create its view model.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFirebaseAnalyticsHelper(ManualNutritionStandardsFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.analytics = firebaseAnalyticsHelper;
  }
}
