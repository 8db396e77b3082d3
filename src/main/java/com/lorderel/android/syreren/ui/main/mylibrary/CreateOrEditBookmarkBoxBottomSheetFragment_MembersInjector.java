/*
 * Sets a CreateOrEditBookmarkBoxBottomSheetFragment's screenUtil field to the given DisplayInfo by
 * direct assignment.
 */
package com.lorderel.android.syreren.ui.main.mylibrary;

import app.datetime.DisplayInfo;

public final class CreateOrEditBookmarkBoxBottomSheetFragment_MembersInjector {
  public static void injectFactory(CreateOrEditBookmarkBoxBottomSheetFragment instance,
      DisplayInfo factory) {
    instance.screenUtil = factory;
  }
}
