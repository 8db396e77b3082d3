/*
 * Static setters for the fragment's two injected fields. The NutritionRecycleViewController goes
 * into nutritionController and the analytics helper into analytics, each by plain field
 * assignment.
 */
package com.lorderel.android.syreren.ui.main.menu;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

public final class BrateRenFragment_MembersInjector {
  public static void injectNutritionRecycleViewController(BrateRenFragment instance,
      NutritionRecycleViewController nutritionRecycleViewController) {
    instance.nutritionController = nutritionRecycleViewController;
  }

  public static void injectFirebaseAnalyticsHelper(BrateRenFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.analytics = firebaseAnalyticsHelper;
  }
}
