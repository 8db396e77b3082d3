/*
 * Holds the field-injection steps for WeightDetailFragment. They assign a
 * ReliefArticlesViewModel.Factory to viewModelFactory, the analytics helper to analytics, and a
 * ResourceHelper to resourceUtil. Each step writes a single field, so they are independent of each
 * other.
 */
package com.lorderel.android.syreren.ui.main.relief.weight;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;
import com.lorderel.android.syreren.ui.main.relief.ReliefArticlesViewModel;

import app.datetime.ResourceHelper;

public final class WeightDetailFragment_MembersInjector {
  public static void injectViewModelFactory(WeightDetailFragment instance,
      ReliefArticlesViewModel.Factory viewModelFactory) {
    // The fragment gets a factory rather than a ViewModel, so it decides when the ViewModel is
    // made.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFirebaseAnalyticsHelper(WeightDetailFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.analytics = firebaseAnalyticsHelper;
  }

  public static void injectSharedDependency(WeightDetailFragment instance,
      ResourceHelper sharedDependency) {
    // Stored in resourceUtil even though the parameter is named sharedDependency.
    instance.resourceUtil = sharedDependency;
  }
}
