/*
 * Static setters that write injected dependencies straight into CookingBasicsFragment fields: the
 * analytics helper, a ResourceHelper into resourceUtil, and a ViewPoolCache into viewPool. Those
 * fields must be accessible from this package.
 */
package com.lorderel.android.syreren.home.new_home.basics;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.datetime.ResourceHelper;
import app.datetime.ViewPoolCache;

public abstract class CookingBasicsFragmentInjector {
  public static void setAnalyticsHelper(CookingBasicsFragment object, FirebaseAnalyticsHelper analyticsHelper) {
    object.analytics = analyticsHelper;
  }

  public static void setViewModelFactory(CookingBasicsFragment object, ResourceHelper viewModelFactory) {
    object.resourceUtil = viewModelFactory;
  }

  public static void setViewModelProvider(CookingBasicsFragment object, ViewPoolCache viewModelProvider) {
    object.viewPool = viewModelProvider;
  }
}
