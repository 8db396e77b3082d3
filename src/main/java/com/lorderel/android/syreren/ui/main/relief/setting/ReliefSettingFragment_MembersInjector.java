/*
 * Holds the step that puts the analytics dependency into a ReliefSettingFragment.
 */
package com.lorderel.android.syreren.ui.main.relief.setting;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

public final class ReliefSettingFragment_MembersInjector {
  public static void injectFirebaseAnalyticsHelper(ReliefSettingFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // A plain assignment, so a second call overwrites the first value.
    instance.analytics = firebaseAnalyticsHelper;
  }
}
