/*
 * Declares the single hook through which the view component injects a FavoriteButton.
 */
package com.lorderel.android.syreren.ui.common.favoritebutton;

public interface FavoriteButton_GeneratedInjector {
  void inject(FavoriteButton favoriteButton);
}
