/*
 * Static setters that write dependencies straight into WebViewFragment's fields, so those fields
 * must be visible within the package. Each method assigns one field; injectSecondaryDependency
 * stores a ResourceHelper into resourceUtil.
 */
package com.lorderel.android.syreren.ui.main.webview;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.datetime.ResourceHelper;

public final class WebViewFragment_MembersInjector {
  public static void injectAnalyticsHelper(WebViewFragment instance,
      FirebaseAnalyticsHelper analyticsHelper) {
    instance.analytics = analyticsHelper;
  }

  public static void injectSecondaryDependency(WebViewFragment instance,
      ResourceHelper resourceHelper) {
    instance.resourceUtil = resourceHelper;
  }
}
