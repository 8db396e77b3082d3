/*
 * Static setters that each write one dependency straight into a field of a BasicRecipeFragment.
 * The three setters cover a ResourceHelper and two controllers. None checks for null, and they can
 * run in any order because each touches only its own field.
 */
package com.lorderel.android.syreren.ui.main.home.basic;

import app.datetime.ResourceHelper;

public final class BasicRecipeFragment_MembersInjector {
  public static void injectViewModelFactory(BasicRecipeFragment instance,
      ResourceHelper resourceUtil) {
    instance.resourceUtil = resourceUtil;
  }

  public static void injectAuthorsController(BasicRecipeFragment instance,
      BasicRecipeAuthorsController recipeAuthorsController) {
    instance.recipeAuthorsController = recipeAuthorsController;
  }

  public static void injectIndicesController(BasicRecipeFragment instance,
      BasicRecipeIndicesController recipeIndicesController) {
    instance.recipeIndicesController = recipeIndicesController;
  }
}
