/*
 * Static setters that write injected dependencies straight into MyMenusFragment's fields, which
 * must be visible in this package; the SessionStore goes to shareItem and the ResourceHelper to
 * resourceUtil.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.mymenus;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.menu.SessionStore;

import app.datetime.ResourceHelper;

public final class MyMenusFragment_MembersInjector {

  public static void injectAnalyticsHelper(MyMenusFragment instance,
      FirebaseAnalyticsHelper analyticsHelper) {
    instance.analytics = analyticsHelper;
  }

  public static void injectSessionStore(MyMenusFragment instance,
      SessionStore sessionStore) {
    instance.shareItem = sessionStore;
  }

  public static void injectAppSettings(MyMenusFragment instance,
      ResourceHelper appSettings) {
    instance.resourceUtil = appSettings;
  }
}
