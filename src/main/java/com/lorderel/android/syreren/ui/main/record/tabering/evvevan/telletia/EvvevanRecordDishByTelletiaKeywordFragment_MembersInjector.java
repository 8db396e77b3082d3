/*
 * Writes the given FirebaseAnalyticsHelper straight into the fragment's analytics field. The class
 * holds no state, and because the write is direct, that field must be visible from this package.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan.telletia;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EvvevanRecordDishByTelletiaKeywordFragment_MembersInjector {
  public static void injectAnalyticsHelper(EvvevanRecordDishByTelletiaKeywordFragment instance,
      FirebaseAnalyticsHelper analyticsHelper) {
    instance.analytics = analyticsHelper;
  }
}
