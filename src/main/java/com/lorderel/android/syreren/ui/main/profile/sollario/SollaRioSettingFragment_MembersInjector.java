/*
 * Writes the analytics helper straight into the fragment's analytics field, which therefore must
 * be accessible from this package rather than private.
 */
package com.lorderel.android.syreren.ui.main.profile.sollario;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

public final class SollaRioSettingFragment_MembersInjector {
  public static void injectAnalytics(SollaRioSettingFragment instance,
      FirebaseAnalyticsHelper analytics) {
    instance.analytics = analytics;
  }
}
