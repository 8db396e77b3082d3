/*
 * Writes injected dependencies into KonafuunisByCategoryFragment fields. One method sets
 * resourceUtil to a ResourceHelper, and the other sets analytics to a FirebaseAnalyticsHelper.
 * Each method writes only its own field, so they can run in either order.
 */
package com.lorderel.android.syreren.ui.main.konafuunis;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.datetime.ResourceHelper;

public final class KonafuunisByCategoryFragment_MembersInjector {

  public static void injectSecondDependency(
      KonafuunisByCategoryFragment konafuunisByCategoryFragment, ResourceHelper resourceUtil) {
    konafuunisByCategoryFragment.resourceUtil = resourceUtil;
  }

  public static void injectFirebaseAnalyticsHelper(
      KonafuunisByCategoryFragment konafuunisByCategoryFragment,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    konafuunisByCategoryFragment.analytics = firebaseAnalyticsHelper;
  }
}
