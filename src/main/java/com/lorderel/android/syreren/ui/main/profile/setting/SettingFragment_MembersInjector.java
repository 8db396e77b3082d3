/*
 * Static setters that write the analytics and resource helpers straight into SettingFragment's
 * fields, which must therefore be reachable from this package.
 */
package com.lorderel.android.syreren.ui.main.profile.setting;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.datetime.ResourceHelper;

public final class SettingFragment_MembersInjector {
   public static void injectAnalytics(SettingFragment fragment, FirebaseAnalyticsHelper helper) {
      fragment.analytics = helper;
   }

   public static void injectResourceUtil(SettingFragment fragment, ResourceHelper resourceHelper) {
      fragment.resourceUtil = resourceHelper;
   }
}
