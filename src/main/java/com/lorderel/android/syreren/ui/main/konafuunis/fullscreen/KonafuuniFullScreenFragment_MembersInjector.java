/*
 * Stores the given analytics helper into the fragment's analytics field by plain assignment; a
 * null helper would be stored as-is.
 */
package com.lorderel.android.syreren.ui.main.konafuunis.fullscreen;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

public final class KonafuuniFullScreenFragment_MembersInjector {
  public static void injectAnalyticsHelper(KonafuuniFullScreenFragment instance,
      FirebaseAnalyticsHelper analyticsHelper) {
    instance.analytics = analyticsHelper;
  }
}
