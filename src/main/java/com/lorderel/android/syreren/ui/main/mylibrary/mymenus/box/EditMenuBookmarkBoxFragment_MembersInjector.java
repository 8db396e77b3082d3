/*
 * Static setter that writes the injected FirebaseAnalyticsHelper into
 * EditMenuBookmarkBoxFragment's analytics field, which must be visible in this package.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

public final class EditMenuBookmarkBoxFragment_MembersInjector {

  public static void injectAnalyticsHelper(EditMenuBookmarkBoxFragment instance,
      FirebaseAnalyticsHelper analyticsHelper) {
    instance.analytics = analyticsHelper;
  }
}
