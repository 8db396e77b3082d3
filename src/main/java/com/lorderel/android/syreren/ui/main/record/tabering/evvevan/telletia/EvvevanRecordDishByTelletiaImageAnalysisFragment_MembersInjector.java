/*
 * Writes the analytics helper straight into the fragment's analytics field, so that field must be
 * visible to this package for the assignment to compile.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan.telletia;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

public final class EvvevanRecordDishByTelletiaImageAnalysisFragment_MembersInjector {
  public static void injectAnalytics(EvvevanRecordDishByTelletiaImageAnalysisFragment instance,
      FirebaseAnalyticsHelper analytics) {
    instance.analytics = analytics;
  }
}
