/*
 * Each static method writes one dependency straight into a FavoriteButton field. injectDependency
 * sets resourceUtil and injectState sets state, and the two are independent of each other's order.
 */
package com.lorderel.android.syreren.ui.common.favoritebutton;

import app.datetime.ResourceHelper;

public final class FavoriteButton_MembersInjector {
  public static void injectDependency(FavoriteButton instance, ResourceHelper resourceHelper) {
    instance.resourceUtil = resourceHelper;
  }

  public static void injectState(FavoriteButton instance, FavoriteButtonState state) {
    instance.state = state;
  }
}
