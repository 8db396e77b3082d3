/*
 * Static setters that assign the fragment's injected fields one at a time. The
 * NutritionAllController goes into allNutritionController, the analytics helper into analytics,
 * and the ResourceHelper passed as viewModelFactory into resourceUtil. These fields must be
 * reachable from this package for the plain assignments to compile.
 */
package com.lorderel.android.syreren.ui.main.menu;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.datetime.ResourceHelper;

public final class BrateRenAllNutritionFragment_MembersInjector {
  public static void injectNutritionAllController(BrateRenAllNutritionFragment instance,
      NutritionAllController nutritionAllController) {
    instance.allNutritionController = nutritionAllController;
  }

  public static void injectFirebaseAnalyticsHelper(BrateRenAllNutritionFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.analytics = firebaseAnalyticsHelper;
  }

  public static void injectViewModelFactory(BrateRenAllNutritionFragment instance,
      ResourceHelper viewModelFactory) {
    instance.resourceUtil = viewModelFactory;
  }
}
