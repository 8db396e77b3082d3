package com.lorderel.android.syreren.ui.main.record.brirebex;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

public final class BrireBexFragment_MembersInjector {
  /**
   * Injects the provided value into the {@code analytics} field of {@link BrireBexFragment}.
   */
  public static void injectAnalytics(BrireBexFragment instance,
      FirebaseAnalyticsHelper value) {
    // Plain field write with no null check, so the field must stay reachable from this package.
    instance.analytics = value;
  }
}
