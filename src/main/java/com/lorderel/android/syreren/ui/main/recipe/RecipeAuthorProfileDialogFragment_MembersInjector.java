/*
 * Assigns the supplied ResourceHelper to the dialog fragment's resourceUtil field, which must be
 * visible within this package for this assignment to compile.
 */
package com.lorderel.android.syreren.ui.main.recipe;

import app.datetime.ResourceHelper;

public final class RecipeAuthorProfileDialogFragment_MembersInjector {
  public static void injectFactory(RecipeAuthorProfileDialogFragment instance,
      ResourceHelper resourceHelper) {
    instance.resourceUtil = resourceHelper;
  }
}
