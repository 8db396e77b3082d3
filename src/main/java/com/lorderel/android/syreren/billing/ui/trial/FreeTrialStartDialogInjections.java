/*
 * Static setters that write dependencies directly into a FreeTrialStartDialog's fields, one field
 * per method; calling one again replaces the stored value.
 */
package com.lorderel.android.syreren.billing.ui.trial;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.datetime.ResourceHelper;

public abstract class FreeTrialStartDialogInjections {
  public static void injectFirebaseAnalyticsHelper(FreeTrialStartDialog freeTrialStartDialog,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    freeTrialStartDialog.analytics = firebaseAnalyticsHelper;
  }

  /**
   * Stores the given ResourceHelper in the dialog's resourceUtil field; no other field changes.
   */
  public static void injectViewModelFactory(FreeTrialStartDialog freeTrialStartDialog,
      ResourceHelper resourceHelper) {
    freeTrialStartDialog.resourceUtil = resourceHelper;
  }
}
