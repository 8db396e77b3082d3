/*
 * Static setters write the ReliefInputFragment's view model factory, resource helper and analytics
 * helper straight into its fields. Each is a single independent assignment. The factory is the
 * ReliefInputViewModel.Factory whose create takes a timing value.
 */
package com.lorderel.android.syreren.ui.main.relief.input;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.datetime.ResourceHelper;

public final class ReliefInputFragment_MembersInjector {
  public static void injectViewModelFactory(ReliefInputFragment instance,
      ReliefInputViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDependency(ReliefInputFragment instance, ResourceHelper resourceUtil) {
    instance.resourceUtil = resourceUtil;
  }

  public static void injectAnalyticsHelper(ReliefInputFragment instance,
      FirebaseAnalyticsHelper analytics) {
    instance.analytics = analytics;
  }
}
