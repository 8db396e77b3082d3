/*
 * Static setters that write each injected dependency straight into a NewHomeFragment field, so
 * those fields must be accessible from this package.
 */
package com.lorderel.android.syreren.home.new_home;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.datetime.SearchEventHub;

public abstract class NewHomeFragmentInjector {
  public static void setAnalyticsHelper(NewHomeFragment object, FirebaseAnalyticsHelper analyticsHelper) {
    object.analytics = analyticsHelper;
  }

  public static void setViewModelFactory(NewHomeFragment object, SearchEventHub viewModelFactory) {
    object.notificationShareItem = viewModelFactory;
  }
}
