/*
 * Builds FavoriteButtonState with its no-argument constructor. Both get and newInstance return a
 * new object on each call rather than a shared one.
 */
package com.lorderel.android.syreren.ui.common.favoritebutton;

import dagger.internal.Factory;

public final class FavoriteButtonState_Factory implements Factory {
  public static FavoriteButtonState newInstance() {
    return new FavoriteButtonState();
  }

  @Override
  public FavoriteButtonState get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final FavoriteButtonState_Factory INSTANCE = new FavoriteButtonState_Factory();
  }
}
