/*
 * Static setters for SelectBookmarkBoxBottomSheetFragment's injected fields; each one assigns a
 * single value directly to a field visible from this package.
 */
package com.lorderel.android.syreren.ui.main.mylibrary;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.datetime.DisplayInfo;
import app.datetime.ResourceHelper;

public final class SelectBookmarkBoxBottomSheetFragment_MembersInjector {
  public static void injectAnalytics(SelectBookmarkBoxBottomSheetFragment instance,
      FirebaseAnalyticsHelper analytics) {
    instance.analytics = analytics;
  }

  /**
   * Stores the ResourceHelper in boxRepository; injectOtherFactory below stores the DisplayInfo in
   * screenUtil.
   */
  public static void injectFactory(SelectBookmarkBoxBottomSheetFragment instance,
      ResourceHelper factory) {
    instance.boxRepository = factory;
  }

  public static void injectOtherFactory(SelectBookmarkBoxBottomSheetFragment instance,
      DisplayInfo otherFactory) {
    instance.screenUtil = otherFactory;
  }
}
