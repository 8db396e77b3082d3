/*
 * Static setters, one per MainFragment field, that each assign the given object directly with no
 * checks. The fields keep their own names whatever their type: registrationSpf gets a
 * RegistrationPrefs, resourceUtil a ResourceHelper and notificationItem a SearchEventHub.
 */
package com.lorderel.android.syreren.ui.main;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;
import com.lorderel.android.syreren.syreren_repository.util.sharedpreference.NotificationSharedPreference;

import registration.storage.RegistrationPrefs;

import app.datetime.ResourceHelper;
import app.datetime.SearchEventHub;

public final class MainFragment_MembersInjector {
  public static void injectAnalytics(MainFragment instance, FirebaseAnalyticsHelper analytics) {
    instance.analytics = analytics;
  }

  public static void injectNotificationSpf(MainFragment instance,
      NotificationSharedPreference notificationSpf) {
    instance.notificationSpf = notificationSpf;
  }

  public static void injectRegistrationSpf(MainFragment instance,
      RegistrationPrefs registrationSpf) {
    instance.registrationSpf = registrationSpf;
  }

  public static void injectResourceUtil(MainFragment instance, ResourceHelper resourceUtil) {
    instance.resourceUtil = resourceUtil;
  }

  /**
   * Each setter touches only its own field, so the order in which they are called doesn't matter.
   */
  public static void injectNotificationItem(MainFragment instance,
      SearchEventHub notificationItem) {
    instance.notificationItem = notificationItem;
  }
}
