/*
 * Assigns the analytics helper to a DietaryConcernPostedRequestDialogFragment's analytics field
 * directly, with no null check, so a null argument leaves the field null.
 */
package com.lorderel.android.syreren.registration.ui.multiple_dietary_concern;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

public abstract class DietaryConcernPostedRequestDialogFragmentMembersInjector {
  public static void setAnalyticsHelper(
      DietaryConcernPostedRequestDialogFragment instance, FirebaseAnalyticsHelper analyticsHelper) {
    instance.analytics = analyticsHelper;
  }
}
