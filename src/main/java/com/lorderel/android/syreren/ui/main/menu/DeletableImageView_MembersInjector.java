/*
 * Sets the view's resourceUtil field to the ResourceHelper that is passed in as viewModelFactory.
 */
package com.lorderel.android.syreren.ui.main.menu;

import app.datetime.ResourceHelper;

public final class DeletableImageView_MembersInjector {
  public static void injectViewModelFactory(DeletableImageView instance,
      ResourceHelper viewModelFactory) {
    instance.resourceUtil = viewModelFactory;
  }
}
