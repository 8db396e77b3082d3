/*
 * Static setter that writes the injected analytics helper straight into VideoFullScreenFragment's
 * field.
 */
package com.lorderel.android.syreren.home.new_home.basics;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

public abstract class VideoFullScreenFragmentInjector {
  public static void setAnalyticsHelper(VideoFullScreenFragment object, FirebaseAnalyticsHelper analyticsHelper) {
    object.analytics = analyticsHelper;
  }
}
