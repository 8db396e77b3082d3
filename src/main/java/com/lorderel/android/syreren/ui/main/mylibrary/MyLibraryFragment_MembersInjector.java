/*
 * Sets a MyLibraryFragment's analytics field to the given FirebaseAnalyticsHelper by direct
 * assignment.
 */
package com.lorderel.android.syreren.ui.main.mylibrary;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

public final class MyLibraryFragment_MembersInjector {
  public static void injectAnalytics(MyLibraryFragment instance, FirebaseAnalyticsHelper analytics) {
    instance.analytics = analytics;
  }
}
