/*
 * Static setters that assign a ResourceHelper, a BasicRecipeIndiceRecipesController and a
 * FirebaseAnalyticsHelper to matching fields of a BasicRecipeIndiceRecipesFragment. Each one
 * writes a single field with no null check, so their order does not matter.
 */
package com.lorderel.android.syreren.ui.main.home.basic;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.datetime.ResourceHelper;

public final class BasicRecipeIndiceRecipesFragment_MembersInjector {
  public static void injectViewModelFactory(BasicRecipeIndiceRecipesFragment instance,
      ResourceHelper resourceUtil) {
    instance.resourceUtil = resourceUtil;
  }

  public static void injectRecipesController(BasicRecipeIndiceRecipesFragment instance,
      BasicRecipeIndiceRecipesController controller) {
    instance.controller = controller;
  }

  public static void injectAnalyticsHelper(BasicRecipeIndiceRecipesFragment instance,
      FirebaseAnalyticsHelper analytics) {
    instance.analytics = analytics;
  }
}
