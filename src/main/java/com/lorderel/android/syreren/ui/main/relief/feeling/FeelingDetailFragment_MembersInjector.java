/*
 * A single static setter assigns the analytics helper directly to the FeelingDetailFragment's
 * field, which therefore must be package-visible.
 */
package com.lorderel.android.syreren.ui.main.relief.feeling;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

public final class FeelingDetailFragment_MembersInjector {
  public static void injectAnalyticsHelper(FeelingDetailFragment instance,
      FirebaseAnalyticsHelper analytics) {
    instance.analytics = analytics;
  }
}
