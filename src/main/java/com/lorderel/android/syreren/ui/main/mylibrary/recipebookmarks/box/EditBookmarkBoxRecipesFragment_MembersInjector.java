/*
 * Static setter that writes the analytics helper straight into EditBookmarkBoxRecipesFragment's
 * analytics field, so that field cannot be private.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.box;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

public final class EditBookmarkBoxRecipesFragment_MembersInjector {
   public static void injectAnalyticsHelper(EditBookmarkBoxRecipesFragment fragment, FirebaseAnalyticsHelper analyticsHelper) {
      fragment.analytics = analyticsHelper;
   }
}
