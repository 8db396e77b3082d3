/*
 * Writes each dependency straight into a package-visible field of BloodPressureDetailFragment,
 * with one static method per field. Field names differ from parameter names; for example,
 * dispatcher lands in resourceUtil. Each call overwrites whatever the field held.
 */
package com.lorderel.android.syreren.ui.main.relief.bloodpressure;

import app.datetime.ResourceHelper;
import app.datetime.ViewPoolCache;

import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;
import com.lorderel.android.syreren.ui.main.relief.ReliefArticlesViewModel;

public final class BloodPressureDetailFragment_MembersInjector {
  public static void injectAnalyticsHelper(BloodPressureDetailFragment instance,
      FirebaseAnalyticsHelper analyticsHelper) {
    instance.analytics = analyticsHelper;
  }

  public static void injectDispatcher(BloodPressureDetailFragment instance,
      ResourceHelper dispatcher) {
    instance.resourceUtil = dispatcher;
  }

  public static void injectSharedPreference(BloodPressureDetailFragment instance,
      SyrerenSharedPreference sharedPreference) {
    instance.spf = sharedPreference;
  }

  public static void injectViewModelFactory(BloodPressureDetailFragment instance,
      ReliefArticlesViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUtility(BloodPressureDetailFragment instance, ViewPoolCache utility) {
    // The value lands in viewPool even though the parameter is named utility.
    instance.viewPool = utility;
  }
}
