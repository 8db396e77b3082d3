/*
 * Static setter that assigns the analytics helper directly into the fragment's package-visible
 * analytics field.
 */
package com.lorderel.android.syreren.recipe;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

public abstract class FreemiumLimitRecipeFragmentMembers {
  public static void setAnalyticsHelper(FreemiumLimitRecipeFragment instance,
      FirebaseAnalyticsHelper analyticsHelper) {
    instance.analytics = analyticsHelper;
  }
}
