/*
 * Field injection helper that writes the given analytics helper directly into the fragment's
 * analytics field, which must therefore not be private.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

public final class MenuBookmarkBoxDetailFragment_MembersInjector {
  public static void injectAnalyticsHelper(MenuBookmarkBoxDetailFragment instance,
      FirebaseAnalyticsHelper analyticsHelper) {
    instance.analytics = analyticsHelper;
  }
}
