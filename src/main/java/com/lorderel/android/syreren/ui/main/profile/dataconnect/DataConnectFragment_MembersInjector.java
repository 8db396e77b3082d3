/*
 * One static setter that assigns the analytics helper to the DataConnectFragment field named
 * analytics, without any null check.
 */
package com.lorderel.android.syreren.ui.main.profile.dataconnect;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

public final class DataConnectFragment_MembersInjector {
  public static void injectFirebaseAnalyticsHelper(DataConnectFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.analytics = firebaseAnalyticsHelper;
  }
}
