/*
 * Holds the field-injection steps for TutorialFragment. One step puts the analytics helper into
 * analytics and another puts a ResourceHelper into resourceUtil. Both are plain assignments, so
 * the order between them does not matter.
 */
package com.lorderel.android.syreren.ui.main.relief.tutorial;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.datetime.ResourceHelper;

public final class TutorialFragment_MembersInjector {
  public static void injectFirebaseAnalyticsHelper(TutorialFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.analytics = firebaseAnalyticsHelper;
  }

  public static void injectSharedDependency(TutorialFragment instance,
      ResourceHelper sharedDependency) {
    // The value lands in a field named resourceUtil, not sharedDependency.
    instance.resourceUtil = sharedDependency;
  }
}
