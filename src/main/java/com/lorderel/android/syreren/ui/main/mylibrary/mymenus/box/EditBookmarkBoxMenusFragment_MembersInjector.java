/*
 * Static setter that writes the injected FirebaseAnalyticsHelper into
 * EditBookmarkBoxMenusFragment's analytics field, which must be visible in this package.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

public final class EditBookmarkBoxMenusFragment_MembersInjector {

  public static void injectAnalyticsHelper(EditBookmarkBoxMenusFragment instance,
      FirebaseAnalyticsHelper analyticsHelper) {
    instance.analytics = analyticsHelper;
  }
}
