package com.lorderel.android.syreren.ui.main.record.step;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

public final class StepFragment_MembersInjector {
  /**
   * Injects the provided value into the {@code analyticsHelper} field of {@link StepFragment}.
   */
  public static void injectAnalytics(StepFragment instance, FirebaseAnalyticsHelper value) {
    // Plain field write with no null check, so the field must stay reachable from this package.
    instance.analytics = value;
  }
}
