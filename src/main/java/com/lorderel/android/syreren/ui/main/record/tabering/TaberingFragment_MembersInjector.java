/*
 * Writes a FirebaseAnalyticsHelper straight into a TaberingFragment's analytics field, with no
 * state and no null check.
 */
package com.lorderel.android.syreren.ui.main.record.tabering;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

public final class TaberingFragment_MembersInjector {
  public static void injectAnalyticsHelper(TaberingFragment instance,
      FirebaseAnalyticsHelper analyticsHelper) {
    instance.analytics = analyticsHelper;
  }
}
