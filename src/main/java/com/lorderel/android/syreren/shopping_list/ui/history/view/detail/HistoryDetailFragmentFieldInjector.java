/*
 * Provides two static setters that write a view model assisted factory and an analytics helper
 * straight into a HistoryDetailFragment's fields, which therefore must be visible from this
 * package; neither setter checks for null.
 */
package com.lorderel.android.syreren.shopping_list.ui.history.view.detail;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

public abstract class HistoryDetailFragmentFieldInjector {
  public static void injectViewModelFactory(HistoryDetailFragment instance,
      HistoryDetailViewModel.AssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalyticsHelper(HistoryDetailFragment instance,
      FirebaseAnalyticsHelper analyticsHelper) {
    instance.analytics = analyticsHelper;
  }
}
