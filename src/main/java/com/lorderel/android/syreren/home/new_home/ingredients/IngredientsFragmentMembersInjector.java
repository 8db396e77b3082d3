/*
 * Static injection step that writes the FirebaseAnalyticsHelper straight into the ingredients
 * fragment's analytics field.
 */
package com.lorderel.android.syreren.home.new_home.ingredients;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

public abstract class IngredientsFragmentMembersInjector {
  public static void injectAnalytics(IngredientsFragment fragment, FirebaseAnalyticsHelper helper) {
    fragment.analytics = helper;
  }
}
