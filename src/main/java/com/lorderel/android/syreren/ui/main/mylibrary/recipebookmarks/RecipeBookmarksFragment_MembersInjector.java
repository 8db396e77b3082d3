/*
 * Static setters that write an analytics helper and a ResourceHelper straight into
 * RecipeBookmarksFragment fields, so those fields must be visible within this package.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.datetime.ResourceHelper;

public final class RecipeBookmarksFragment_MembersInjector {
   public static void injectAnalyticsHelper(RecipeBookmarksFragment fragment, FirebaseAnalyticsHelper analyticsHelper) {
      fragment.analytics = analyticsHelper;
   }

   public static void injectUserSession(RecipeBookmarksFragment fragment, ResourceHelper userSession) {
      fragment.resourceUtil = userSession;
   }
}
